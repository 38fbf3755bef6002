package app.ad.sdk.dialog;

import android.view.View;

import com.ixlaren.bmhad.ui.BadRewardActivity;

import app.ad.slot.AdBehavior;

/**
 * A tap on the reward-video page's app views: told to the page's ad listener.
 */
public class RewardClickCallback implements AdBehavior.ClickListener {
    public final BadRewardActivity activity;

    public RewardClickCallback(BadRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, String provider) {
        // adListener is static and may be unset, in which case the tap is dropped. The view and
        // provider are not passed on.
        if (BadRewardActivity.adListener != null) {
            BadRewardActivity.adListener.onAdVideoBarClick();
        }
    }
}
