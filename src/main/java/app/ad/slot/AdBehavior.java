/*
 * Handles the click and touch side of one ad item. onClick reports the impression, throttles
 * clicks to one per 500 ms and notifies the listener. It then either starts a second link request,
 * whose RewardClickCallback fills adMaterial and calls back into handleClick, or goes straight to
 * handleClick. handleClick reports the click once and tries a deep link. Failing that, it opens
 * the in-app browser for interaction type 1 or starts a download for type 2. Running download
 * state lives in downloadTask, which startDownload sets and DownloadCallback clears.
 */
package app.ad.slot;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.ad.AdWindowListener;
import app.ad.reward.AdType;
import app.ad.manager.AdManager;
import app.ad.manager.ApkCacheManager;
import app.ad.manager.DeepLinkLauncher;
import app.async.ClickLinkTask;
import app.async.DownloadTask;
import app.async.ReportTask;
import app.util.DeviceInfo;
import app.util.LogUtils;
import app.util.ToastUtils;
import ad.bid.model.AdItem;
import ad.bid.model.StringPair;

import com.ixlaren.bmhad.ui.BadBrowserActivity;
import com.ixlaren.bmhad.ui.BadIntegralTaskAdActivity;

import java.io.File;

import unnamed.SdkConfig;

public class AdBehavior implements View.OnClickListener, AdWindowListener {

    /**
     * Milliseconds of the last accepted click; onClick drops any click less than 500 ms after it.
     */
    public long lastClickTime = 0; //上次处理点击的时间戳
    /**
     * Non-null while a download started here is running; set by startDownload and cleared by
     * DownloadCallback when the download finishes.
     */
    public DownloadTask downloadTask = null;
    public AdItem adData;
    /**
     * Result of the second link request: the key holds the download URL and the value the click
     * id. Null until RewardClickCallback fills it.
     */
    public StringPair adMaterial = null;
    public AdType adType;
    /**
     * Guards the click tracking report so it is sent only on the first handleClick for this
     * object.
     */
    public boolean clicked = false;
    public ClickListener listener;

    public AdBehavior(AdType type, AdItem adItem, ClickListener listener) {
        this.adData = adItem;
        this.listener = listener;
        adType = type;
    }

    @Override
    public void onShow() {
    }

    /**
     * A successful deep link launch ends the method, so it takes precedence over both the browser
     * and the download paths.
     */
    public final void handleClick(Context context) {
        if (clicked == false) {
            ReportTask.reportEvents(this.adData.getTrackingUrls("click"));
            clicked = true;
        }
        if (DeepLinkLauncher.openDeepLink(context, adData)) {
            return;
        }
        if (adData.getInteractionType() == 1) {
            Intent i = new Intent(context, BadBrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("adData", adData);
            bundle.putString("url", adData.getLink());
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return;
        }
        // A running download only brings up its dialog here; the code still falls through to the
        // download branch below.
        if (downloadTask != null) {
            downloadTask.showDialog();
        }
        String url = null; //下载地址
        // Only type 2 downloads; any type other than 1 or 2 ends with nothing opened.
        if (adData.getInteractionType() == 2) {
            //下载地址来自二次请求的结果
            if (adData.getLinkOpenType() == 2) {
                // When the link needs a second request, the URL exists only after
                // RewardClickCallback has stored adMaterial; without it the click does nothing.
                if (adMaterial == null) {
                    return;
                }
                url = adMaterial.getKey();
            }
            else {
                // Integral-wall ads that carry a material URL never download here. A cached APK
                // for the click URL is installed directly and the ad saved; otherwise the task
                // activity is opened.
                if (adType == AdType.AD_INTEGRAL_WALL && adData.getAttrs().getMaterial() != null && !TextUtils.isEmpty(adData.getAttrs().getMaterial().getUrl())) {
                    File file = ApkCacheManager.getCachedApk(SdkConfig.getInstance().getContext(), adData.getClickUrl());
                    if (file != null) {
                        AdManager.getInstance().saveAd(adData);
                        DeviceInfo.installApk(SdkConfig.getInstance().getContext(), file);
                    } else {
                        BadIntegralTaskAdActivity.start(context, adData);
                    }
                    return;
                }
                url = adData.getClickUrl();
            }
            startDownload(context, url);
        }
    }

    /**
     * Only down and up actions are recorded, together with their local and raw coordinates and a
     * timestamp; other actions return without logging.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (adData == null) {
            return;
        }
        if (adData.getMacroReplacer() == null) {
            return;
        }
        String msg;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adData.getMacroReplacer().setDownX(event.getX());
            adData.getMacroReplacer().setDownY(event.getY());
            adData.getMacroReplacer().setReDownX(event.getRawX());
            adData.getMacroReplacer().setReDownY(event.getRawY());
            adData.getMacroReplacer().setStartTime(System.currentTimeMillis());
            msg = "事件：按下";
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            adData.getMacroReplacer().setUpX(event.getX());
            adData.getMacroReplacer().setUpY(event.getY());
            adData.getMacroReplacer().setReUpX(event.getRawX());
            adData.getMacroReplacer().setReUpY(event.getRawY());
            adData.getMacroReplacer().setEndTime(System.currentTimeMillis());
            msg = "事件：抬起";
        } else {
            return;
        }
        msg += event.getX() + "," + event.getY() + "||" + event.getRawX() + "," + event.getRawY();
        LogUtils.debug(msg);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onClick(View view) {
        LogUtils.debug("事件：点击" + view.getId());

        // Any exception in the click path is printed and swallowed, so it does not propagate out
        // of the view's click dispatch.
        try {
            view.setOnTouchListener(new AdTouchListener(this));
            if (view == null || view.getContext() == null) {
                return;
            }
            // isAttachedToWindow exists only from API 19; on older versions the attach check is
            // skipped.
            if (Build.VERSION.SDK_INT >= 19 && !view.isAttachedToWindow()) {
                return;
            }
            // The impression is reported and then removed from the item, so this path reports it
            // at most once, even before the throttle below.
            ReportTask.reportEvents(this.adData.getTrackingUrls("impression"));
            adData.removeTracking("impression");
            //最快500毫秒处理一次点击
            long currentTimestamp = System.currentTimeMillis();
            // Example: a click at 1000 ms after one accepted at 700 ms is dropped (300 < 500); one
            // at 1300 ms passes and becomes the new lastClickTime.
            if (currentTimestamp - lastClickTime < 500) {
                return;
            }
            lastClickTime = currentTimestamp;
            if (listener != null) {
                listener.onAdClicked(view, adData.getAttrs().getAppName());
            }
            // Type 2 with link open type 2 needs the second request first; RewardClickCallback
            // later stores its result and calls handleClick.
            if (adData.getInteractionType() == 2 && adData.getLinkOpenType() == 2) {
                ClickLinkTask.start(adData.getLink(), new RewardClickCallback(this, view));
                return;
            }
            //处理点击跳转
            handleClick(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    /**
     * Static accessors used by the callback classes in this package.
     */
    public static AdItem getAdData(AdBehavior adBehavior) {
        return adBehavior.adData;
    }

    public static void performClick(AdBehavior adBehavior, Context context) {
        adBehavior.handleClick(context);
    }

    public interface ClickListener {
        void onAdClicked(View view, String provider);
    }

    public final void startDownload(Context context, String url) {
        // A null or empty URL only logs a warning; no download starts.
        if (TextUtils.isEmpty(url)) {
            LogUtils.warn("下载地址为空");
            return;
        }
        DownloadTask.DownloadParams param = new DownloadTask.DownloadParams(url, adData.getAttrs().getAppName(), adData.getAttrs().getAppLogo().getUrl());
        param.setTitle(adData.getAttrs().getDownButtonText());
        // A non-null task means a new download began. A null result shows a toast only when no
        // task of ours is running but one for this URL is already pending.
        DownloadTask temp = ApkCacheManager.prepareDownloadWithCallback(context, param, new DownloadCallback(this));
        if (temp != null) {
            ReportTask.reportEvents(adData.getTrackingUrls("app_start_download"));
            //开始下载
            downloadTask = temp;
        } else if (downloadTask == null && ApkCacheManager.hasPendingTask(url)) {
            ToastUtils.show2("任务在正在进行中...");
        }
    }
}
