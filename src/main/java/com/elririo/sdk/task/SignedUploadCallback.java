/*
 * Receives the upload signature and uses it to start one multipart upload per file, each reporting
 * to its own FileUploadCallback. The fields are shared state for the whole batch: uploads lists
 * in-flight requests for cancellation, counter and urls collect results, and total is the number
 * of files to wait for. A failure here, or a missing signature, cancels unfinished requests,
 * triggers the view's retry and shows the error.
 */
package com.elririo.sdk.task;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.SignInfo;
import com.elririo.sdk.request.MultipartUploadRequest;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.image.ImageEngine;
import com.elririo.sdk.request2.NetRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 获取上传签名后逐个上传文件.
 *
 * @hide
 */

public class SignedUploadCallback implements ResponseListener<ApiResponse<SignInfo>> {
    public final TaskPresenter presenter;
    /**
     * files holds File objects and uploads holds NetRequest objects; both are used through casts.
     */
    public final List files;
    public final List uploads;
    public final int[] counter;
    public final Map urls;
    public final int total;
    public final List fields;
    public final String adId;
    public final long duration;

    public SignedUploadCallback(TaskPresenter presenter, List files, List uploads, int[] counter, Map urls, int total, List fields, String adId, long duration) {
        this.presenter = presenter;
        this.files = files;
        this.uploads = uploads;
        this.counter = counter;
        this.urls = urls;
        this.total = total;
        this.fields = fields;
        this.adId = adId;
        this.duration = duration;
    }

    @Override
    public void onSuccess(ApiResponse<SignInfo> apiResponse) {
        // A reply without signature data is treated as an error, so the same cancel-and-retry path
        // runs.
        if (apiResponse.getData() == null) {
            onError(new NullPointerException("sign empty"));
            return;
        }
        final SignInfo signInfo = apiResponse.getData();
        // 提交文件列表
        for (Object f : files) {
            File file = (File) f;
            uploads.add(ImageEngine.getInstance(TaskPresenter.getApp(presenter)).enqueue(
                    new MultipartUploadRequest(signInfo, file, new FileUploadCallback(this, file))));
        }
    }

    @Override
    public void onError(Exception e) {
        for (Object u : uploads) {
            NetRequest request = (NetRequest) u;
            if (!request.isDone()) {
                request.cancel();
            }
        }
        TaskPresenter.getView(presenter).onRetry();
        ToastUtils.showToast(TaskPresenter.getApp(presenter), e.getMessage());
    }
}
