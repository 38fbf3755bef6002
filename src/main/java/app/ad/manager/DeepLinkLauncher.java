/*
 * Opens an ad's target app, first through its deep-link URL and then by launching the installed
 * package whose name getAppName returns. The deep-link outcome is written into the ad's
 * MacroReplacer, and the matching tracking URLs are reported.
 */
package app.ad.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import ad.bid.model.AdItem;
import app.async.ReportTask;
import app.util.DeviceInfo;
import app.util.LogUtils;

public class DeepLinkLauncher {

    public static boolean openDeepLink(Context activity, AdItem creative) {
        if (creative == null || activity == null) {
            return false;
        }
        if (creative.getAttrs() == null) {
            return false;
        }
        // A successful start returns true at once and skips the package fallback.
        if (!TextUtils.isEmpty(creative.getDeepLinkUrl())) {
            // 开启deeplink协议
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(creative.getDeepLinkUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // 记录状态
                creative.getMacroReplacer().setDpResult(0);
                // 上传上报
                ReportTask.reportEvents(creative.getTrackingUrls("deeplink_success"));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // 设置失败
                creative.getMacroReplacer().setDpResult(1);
                // 检测apk是否已经安装
                String log = "deeplink调起失败（没有安装）";
                if (DeviceInfo.isPackageInstalled(activity, creative.getAppName())) {
                    // 设置失败原因
                    creative.getMacroReplacer().setDpReason(3);
                    log = "deeplink调起失败（调起移除）";
                } else {
                    // 设置失败原因
                    creative.getMacroReplacer().setDpReason(2);
                }
                LogUtils.log(log);
                // 上传上报
                ReportTask.reportEvents(creative.getTrackingUrls("deeplink_fail"));
            }
        }
        // Reached when there is no deep link or it failed to start; returns false if the package
        // is not installed.
        if (!DeviceInfo.isPackageInstalled(activity, creative.getAppName())) {
            return false;
        }
        // Any exception here, including one caused by a null launch intent, is printed and
        // ignored, so the method still returns true once the package is installed.
        try {
            PackageManager manager = activity.getPackageManager();
            Intent intent = manager.getLaunchIntentForPackage(creative.getAppName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
