/*
 * Wraps one ad item as a reward video that can be shown once. show checks the activity, the data
 * and the played flag, and sends each refusal to the listener's onRenderingError. It then passes
 * the listener to BadRewardActivity through a static setter and starts that activity with the ad.
 */
package app.ad.slot;

import android.app.Activity;

import com.ixlaren.bmhad.BadAdSolt;
import com.ixlaren.bmhad.ui.BadRewardActivity;

import ad.bid.model.AdItem;
import app.util.DeviceInfo;
import unnamed.RewardVideoAd;
import unnamed.SdkConfig;

/**
 * 激励视频
 */
public class RewardAdSlot implements RewardVideoAd {
    public BadAdSolt adSlot;
    public RewardAdInteractionListener rewardListener;
    public AdItem adData;
    public boolean installed = false;
    public boolean played = false;

    public RewardAdSlot(BadAdSolt adSlot, AdItem adData) {
        this.adSlot = adSlot;
        this.adData = adData;
        // Reads adData here, so the constructor needs a non-null ad even though show checks it
        // again.
        if (DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), adData.getAppName())) {
            installed = true;
        }
    }

    @Override
    public void show(Activity mContext) {
        if (mContext == null) {
            reportError("激励视频广告渲染失败mContext is null");
            return;
        }
        if (adData == null) {
            reportError("激励视频广告渲染失败data is null");
            return;
        }
        // played is set before starting, so any second show call only reports an error. The
        // listener is handed over at this moment, so it must be set before show.
        if (played) {
            reportError("The ad has been played up,Please request the data again");
            return;
        }
        played = true;
        BadRewardActivity.setAdListener(rewardListener);
        BadRewardActivity.start(mContext,
                adData);
    }

    /**
     * Reflects the install state captured in the constructor, not the current one.
     */
    public boolean isInstall() {
        return installed;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void preLoad() {

    }

    public void destroy() {

    }

    public final void reportError(String errorMsg) {
        if (rewardListener != null) rewardListener.onRenderingError(errorMsg);
    }

}
