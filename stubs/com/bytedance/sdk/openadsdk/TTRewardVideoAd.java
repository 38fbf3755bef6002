package com.bytedance.sdk.openadsdk;
/*
 * Stand-in for the Pangle (bytedance openadsdk) ad network SDK, which Maven Central does not serve:
 * only the members the app and game code call. No network: every load answers on the main thread
 * with plain local ads that show, render and complete at once, so the callers run their paths.
 */

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
        }

        default void onSkippedVideo() {
        }
    }
}
