/*
 * Finishes a download started by AdBehavior.startDownload. It clears the behavior's running task
 * and checks the file. It then reports download end, installs the APK, reports install start and
 * saves the ad.
 */
package app.ad.slot;

import app.async.CallbackTask;
import app.async.ReportTask;
import app.ad.manager.AdManager;
import app.ad.manager.DownloadResult;
import app.util.DeviceInfo;
import app.util.LogUtils;
import app.util.ToastUtils;
import unnamed.SdkConfig;

public class DownloadCallback implements CallbackTask.ResultCallback<DownloadResult> {
    public final AdBehavior handler;

    public DownloadCallback(AdBehavior handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(DownloadResult downloadResult) {
        LogUtils.debug("下载回调处理...........");
        // Cleared first so every outcome, including the early returns, lets a new download start.
        handler.downloadTask = null;
        if (downloadResult == null || downloadResult.getFile() == null) {
            return;
        }
        // A file whose length differs from the reported size is treated as incomplete and dropped
        // silently, with no toast.
        if (downloadResult.getSize() != downloadResult.getFile().length()) {
            return;
        }
        // Status 1 is success; any other status shows a failure toast naming the app.
        if (downloadResult.getStatus() != 1) {
            ToastUtils.show2(AdBehavior.getAdData(handler).getAttrs().getAppName() + "下载失败！");
            return;
        }

        ReportTask.reportEvents(AdBehavior.getAdData(handler).getTrackingUrls("app_end_download"));

        DeviceInfo.installApk(SdkConfig.getInstance().getContext(), downloadResult.getFile());
        //开始安装
        ReportTask.reportEvents(AdBehavior.getAdData(handler).getTrackingUrls("app_start_install"));
        AdManager.getInstance().saveAd(AdBehavior.getAdData(handler));
    }
}
