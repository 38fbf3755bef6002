package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galrabex.play.common.util.TTAdManagerHolder;

import java.lang.ref.WeakReference;

/**
 * Pangle (CSJ) reward videos for one screen: loadRewardVideoCache loads a slot's video ahead,
 * showRewardVideo shows the loaded one of that slot, or loads it and shows it at once. The
 * screen's listener hears the video's events. The activity is held weakly.
 */
public class CsjRewardRepository {
    public WeakReference<Activity> activityRef;
    public TTAdNative adNative;
    public CsjRewardAdInteractionListener listener;
    /** The loaded video and the slot it was loaded for; a video is shown once. */
    public TTRewardVideoAd cachedAd;
    public String cachedCodeId;

    public CsjRewardRepository(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // The client is created from the application context, so it does not reference the
        // activity.
        adNative = TTAdManagerHolder.get().createAdNative(activity.getApplicationContext());
    }

    public void setCsjRewardAdInteractionListener(CsjRewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void loadRewardVideoCache(String codeId, int orientation) {
        load(codeId, orientation, false);
    }

    public void showRewardVideo(String codeId, int orientation) {
        // A cached video of another slot is not shown; the new load replaces it when it arrives.
        if (cachedAd != null && codeId.equals(cachedCodeId)) {
            show();
        } else {
            load(codeId, orientation, true);
        }
    }

    public void clean() {
        cachedAd = null;
        cachedCodeId = null;
        listener = null;
        // After clean, show() finds no activity and returns, including for a load still in flight.
        activityRef.clear();
    }

    public void load(String codeId, int orientation, boolean showWhenLoaded) {
        if (adNative == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(orientation)
                .build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                PlayLogger.info("穿山甲 --  code:%s   message%s", code, message);
                // Only a load that is meant to be shown reports its error; a failed preload stays
                // silent.
                if (showWhenLoaded && listener != null) {
                    listener.onVideoError();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A later load overwrites the cache, whichever slot the earlier video was for.
                cachedAd = ad;
                cachedCodeId = codeId;
                if (showWhenLoaded) {
                    show();
                }
            }
        });
    }

    public void show() {
        Activity activity = activityRef.get();
        // With the screen gone, the video stays cached for a later showRewardVideo.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TTRewardVideoAd ad = cachedAd;
        // The cache is cleared before showing, so the next showRewardVideo loads anew.
        cachedAd = null;
        cachedCodeId = null;
        // A screen without a listener still gets the video, with no one hearing its events.
        ad.setRewardAdInteractionListener(listener != null ? listener : new CsjRewardAdInteractionListener());
        ad.showRewardVideoAd(activity);
    }
}
