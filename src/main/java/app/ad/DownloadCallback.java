/*
 * Handles the result of the APK download that the install-failure dialog starts. When the file is
 * complete and the status is 1, it launches the installer, reports the app_start_install tracking
 * URLs, saves the ad with the ad manager and notifies the SDK event listener.
 */
package app.ad;

import app.async.ReportTask;
import app.async.CallbackTask;
import app.ad.manager.AdManager;
import app.ad.manager.DownloadResult;
import app.util.DeviceInfo;
import app.util.ToastUtils;
import unnamed.SdkConfig;

public class DownloadCallback implements CallbackTask.ResultCallback<DownloadResult> {
    public final InstallFailDialog dialog;

    public DownloadCallback(InstallFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(DownloadResult result) {
        if (result == null || dialog.adInfo == null) return;
        // A file whose length differs from the size in the result counts as incomplete and is
        // ignored silently, with no toast.
        if(result.getSize()!=result.getFile().length()){
            return;
        }
        int resultCode = result.getStatus();

        // Only status 1 counts as success; any other status shows a failure toast and stops.
        if (resultCode != 1) {
            ToastUtils.show2("下载失败！");
            return;
        }

        // 安装下载好的应用
        DeviceInfo.installApk(SdkConfig.getInstance().getContext(), result.getFile());
        if(dialog.adInfo !=null){
            ReportTask.reportEvents(dialog.adInfo.getTrackingUrls("app_start_install"));
        }
        AdManager.getInstance().saveAd(dialog.adInfo);
        if(SdkConfig.getInstance().eventListener!=null){
            SdkConfig.getInstance().eventListener.onInstallStart(dialog.adInfo.getAttrs().getAppName());
        }
    }
}
