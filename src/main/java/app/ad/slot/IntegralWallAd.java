/*
 * Wraps one integral wall ad item, exposing display texts and a button label derived from install
 * and cache state. After registration, clicks go through an AdBehavior of the integral-wall type.
 * Registration stores the container and posts an IntegralRefreshTask 200 ms later. That task
 * registers the view with AdRegistry so IntegralViewCallback can report the impression.
 */
package app.ad.slot;

import android.view.View;

import app.ad.reward.AdType;
import app.ad.manager.AdRegistry;
import app.ad.manager.ApkCacheManager;
import app.util.DeviceInfo;
import app.util.LogUtils;
import ad.bid.model.AdItem;

import com.ixlaren.bmhad.weight.BadAdContainer;

import java.util.List;

import unnamed.IntegralAdListener;
import unnamed.SdkConfig;

public class IntegralWallAd {
    /**
     * Container stored at registration; exposure tracking is skipped while it is null.
     */
    public View view;
    /**
     * The integral-wall type makes handleClick install a cached APK or open the task activity
     * instead of downloading, when the item has a material URL.
     */
    public AdBehavior clickHandler;
    public AdItem adData;
    public IntegralAdListener listener;
    public boolean impressed = false;

    public IntegralWallAd(AdItem adData) {
        this.adData = adData;
        clickHandler = new AdBehavior(AdType.AD_INTEGRAL_WALL, adData, new IntegralClickAdapter(this));
    }

    public static IntegralAdListener getListener(IntegralWallAd ad) {
        return ad.listener;
    }

    public static void onDelayedExpose(IntegralWallAd integralWallAd) {
        integralWallAd.trackExposure();
    }

    public final void trackExposure() {
        if (adData != null && view != null) {
            AdRegistry.register(view, new IntegralViewCallback(this));
        }
    }

    public static AdItem getAdData(IntegralWallAd integralWallAd) {
        return integralWallAd.adData;
    }

    public String getAppLogoUrl() {
        if (adData != null && adData.getAttrs() != null) {
            return adData.getAttrs().getAppLogo().getUrl();
        }
        return "";
    }

    public String getBonusName() {
        if (adData != null && adData.getAttrs() != null) {
            return adData.getAttrs().getCurrencyName();
        }
        return "";
    }

    public int getBonusNum() {
        // Any exception while reading the bonus yields 0.
        try {
            if (adData != null && adData.getAttrs() != null) {
                return adData.getAttrs().getBonus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Label precedence: missing data, then installed app, then a ready cached APK for open type 1
     * with interaction type 2, then the ad's own button text. The item's app name is the value
     * checked as the installed package.
     */
    public String getButtonStr() {
        if (adData == null || adData.getAttrs() == null) {
            return "查看详情";
        }
        if (DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), adData.getAppName())) {
            return "已完成";
        }
        if (adData.getLinkOpenType() == 1 && adData.getInteractionType() == 2 && ApkCacheManager.isCacheReady(SdkConfig.getInstance().getContext(), adData.getClickUrl())) {
            return "立即安装";
        }

        return adData.getAttrs().adButtonText;
    }

    public String getDescStr() {
        if (adData != null && adData.getAttrs() != null) {
            return adData.getAttrs().getAdDesc();
        }
        return "";
    }

    public String getTitleStr() {
        if (adData != null && adData.getAttrs() != null) {
            return adData.getAttrs().getTitle();
        }
        return "";
    }

    /**
     * Matches the install-now case of getButtonStr: true only when the app is not installed and a
     * cached APK is ready for an open-type-1, interaction-type-2 ad.
     */
    public boolean isWaitInstall() {
        if (adData == null || adData.getAttrs() == null) {
            return false;
        }
        if (DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), adData.getAppName())) {
            //已经安装
            return false;
        }
        //待安装
        if (adData.getLinkOpenType() == 1 && adData.getInteractionType() == 2 && ApkCacheManager.isCacheReady(SdkConfig.getInstance().getContext(), adData.getClickUrl())) {
            return true;
        }
        return false;
    }

    public void rigistADListenter(BadAdContainer viewGroup, List<View> ctrlViews){
        // Unlike the feed version, control views are optional here; only the container is
        // required.
        if (viewGroup == null) {
            throw new IllegalArgumentException("TaskCtrlListener viewGroup is empty");
        }
        viewGroup.setViewStatusListener(clickHandler);
        if (ctrlViews != null) {
            for (View controlView : ctrlViews) {
                controlView.setOnClickListener(clickHandler);
            }
        }
        // trackExposure runs later from the posted task and needs this view to be set.
        this.view = viewGroup;
        if (impressed) {
            LogUtils.warn("曝光过了---------" + getTitleStr());
        } else {
            viewGroup.postDelayed(new IntegralRefreshTask(this), 200L);
        }
    }

    /**
     * Sets the listener before delegating, so it is in place by the time the delayed exposure
     * runs.
     */
    public void rigistADListenter(BadAdContainer viewGroup, List<View> ctrlViews, IntegralAdListener listener) {
        this.listener = listener;
        rigistADListenter(viewGroup, ctrlViews);
    }
}
