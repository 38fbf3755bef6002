/*
 * Has the same steps as the browser's install callback, but the ad comes from the activity on each
 * event. The activity's adData must therefore be set before a download finishes.
 */
package app.ad.sdk.dialog;

import com.ixlaren.bmhad.ui.BadIntegralTaskAdActivity;

import app.ad.manager.AdManager;
import app.ad.manager.DownloadResult;
import app.async.CallbackTask;
import app.async.ReportTask;
import app.util.DeviceInfo;
import app.util.ToastUtils;

/**
 * The integral-wall task page's download: progress to its state text, then install, with the ad
 * kept for the install check that pays the reward.
 */
public class IntegralTaskDownloadListener implements CallbackTask.ProgressCallback<DownloadResult> {
    public final BadIntegralTaskAdActivity activity;

    public IntegralTaskDownloadListener(BadIntegralTaskAdActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress is passed straight through in whatever range the download task reports.
     */
    @Override
    public void onProgress(DownloadResult result, int progress) {
        activity.updateDownloadText(progress);
    }

    @Override
    public void onResult(DownloadResult result) {
        if (result == null || result.getFile() == null) {
            return;
        }
        if (result.getStatus() != 1) {
            ToastUtils.show2("下载失败！");
            return;
        }
        // Forces 100 even if the last progress callback stopped short, before tracking and install
        // run.
        activity.updateDownloadText(100);
        ReportTask.reportEvents(activity.adData.getTrackingUrls("app_end_download"));
        DeviceInfo.installApk(activity.getApplicationContext(), result.getFile());
        ReportTask.reportEvents(activity.adData.getTrackingUrls("app_start_install"));
        AdManager.getInstance().saveAd(activity.adData);
    }
}
