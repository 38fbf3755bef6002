/*
 * Handles the result of one file upload in a batch started by SignedUploadCallback, sharing that
 * callback's counter, URL map, field list and upload list. Each success records the URL returned
 * for its file and counts up. When the count reaches the batch total, every field becomes a
 * TaskRecord and the form is submitted through the presenter. Any failure cancels the uploads
 * still running and asks the view to retry.
 */
package com.elririo.sdk.task;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.TaskField;
import com.elririo.sdk.model.TaskRecord;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.request2.NetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个文件上传结果, 全部完成后提交表单.
 *
 * @hide
 */

public class FileUploadCallback implements ResponseListener<ApiResponse<String>> {
    public final SignedUploadCallback signedCallback;
    public final File file;

    public FileUploadCallback(SignedUploadCallback signedCallback, File file) {
        this.signedCallback = signedCallback;
        this.file = file;
    }

    @Override
    public void onSuccess(ApiResponse<String> apiResponse) {
        // counter is a one-element array, so every callback in the batch increments the same
        // count.
        signedCallback.counter[0]++;
        signedCallback.urls.put(file, apiResponse.getData());
        if (signedCallback.counter[0] >= signedCallback.total) {
            // 提交表单结果
            List<TaskRecord> records = new ArrayList<>();
            for (Object f : signedCallback.fields) {
                TaskField field = (TaskField) f;
                // File fields take the uploaded URL for their file; other fields keep their typed
                // value.
                records.add(new TaskRecord(field.getItemId(),
                        field.getName(), field.getFile() != null ? (String) signedCallback.urls.get(field.getFile()) : field.getValue()));
            }
            TaskPresenter.submitTaskData(signedCallback.presenter, signedCallback.adId, signedCallback.duration, records);
        }
    }

    @Override
    public void onError(Exception e) {
        for (Object u : signedCallback.uploads) {
            NetRequest request = (NetRequest) u;
            if (!request.isDone()) {
                request.cancel();
            }
        }
        TaskPresenter.getView(signedCallback.presenter).onRetry();
        ToastUtils.showToast(TaskPresenter.getApp(signedCallback.presenter), e.getMessage());
    }
}
