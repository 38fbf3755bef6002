package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * A loaded reward video of the ad SDK: shown once on an activity, reporting to its interaction
 * listener.
 */
public interface RewardVideoAd {
    void show(Activity activity);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    /**
     * A load ends in exactly one of these: an error code with its message, or the loaded ads.
     */
    interface LoadListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<RewardVideoAd> ads);
    }

    /**
     * The listener the app hands to SdkConfig.loadRewardVideoAd.
     */
    interface RewardVideoAdListener extends LoadListener {
    }

    interface LoadCallback {
        void onError(int code, String message);

        void onAdLoaded(RewardVideoAd ad);
    }

    /**
     * Events of a shown ad. Set this listener before calling show so no event is missed.
     */
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRenderingError(String message);
    }
}
