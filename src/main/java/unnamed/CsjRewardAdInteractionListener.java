/*
 * Implements every callback of the reward video ad listener with an empty body, so show, click,
 * close, completion, error, reward verification and skip events are all received and ignored.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class CsjRewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

    }

    @Override
    public void onSkippedVideo() {

    }
}
