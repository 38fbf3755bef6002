/*
 * onDownloadStart builds the download parameters and hands ApkCacheManager an InstallCallback.
 * That callback is an inner class that reads the outer listener's adData. Tracking goes out in
 * this order: app_start_download, app_end_download, app_start_install, and then the ad is saved.
 */
package app.ad.sdk.dialog;

import android.net.Uri;
import android.webkit.DownloadListener;

import com.ixlaren.bmhad.ui.BadBrowserActivity;

import ad.bid.model.AdItem;
import app.ad.manager.AdManager;
import app.ad.manager.ApkCacheManager;
import app.ad.manager.DownloadResult;
import app.async.CallbackTask;
import app.async.DownloadTask;
import app.async.ReportTask;
import app.util.DeviceInfo;
import app.util.ToastUtils;

/**
 * A download the landing page starts: fetched through the APK cache, then installed; the ad, when
 * the page has one, is reported and kept for the install check.
 */
public class BrowserDownloadListener implements DownloadListener {
    public final BadBrowserActivity activity;
    public final AdItem adData;

    public BrowserDownloadListener(BadBrowserActivity activity, AdItem adData) {
        this.activity = activity;
        this.adData = adData;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String name = adData != null && adData.getAttrs() != null ? adData.getAttrs().getAppName() : Uri.parse(url).getLastPathSegment();
        // icon stays null when there is no ad data, and DownloadParams gets it as is.
        String icon = adData != null && adData.getAttrs() != null ? adData.getAttrs().getAppLogo().getUrl() : null;
        DownloadTask.DownloadParams params = new DownloadTask.DownloadParams(url, name, icon);
        // A null return is read as no download started, so app_start_download is reported only
        // when a download began and an ad exists.
        if (ApkCacheManager.prepareDownloadWithCallback(activity, params, new InstallCallback()) != null && adData != null) {
            ReportTask.reportEvents(adData.getTrackingUrls("app_start_download"));
        }
    }

    public class InstallCallback implements CallbackTask.ResultCallback<DownloadResult> {
        @Override
        public void onResult(DownloadResult result) {
            // A result without a file ends silently with no toast; status 1 is the only success
            // value, and any other shows the failure toast.
            if (result == null || result.getFile() == null) {
                return;
            }
            if (result.getStatus() != 1) {
                ToastUtils.show2("下载失败！");
                return;
            }
            if (adData != null) {
                ReportTask.reportEvents(adData.getTrackingUrls("app_end_download"));
            }
            // The install is requested before app_start_install is reported and before saveAd
            // keeps the ad.
            DeviceInfo.installApk(activity.getApplicationContext(), result.getFile());
            if (adData != null) {
                ReportTask.reportEvents(adData.getTrackingUrls("app_start_install"));
                AdManager.getInstance().saveAd(adData);
            }
        }
    }
}
