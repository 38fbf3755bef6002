package app.ad.sdk.dialog;

import com.ixlaren.bmhad.ui.BadRewardActivity;
import com.ixlaren.bmhad.weight.BadVideoView;

/**
 * The reward video's playback: at the end the page shows its end card and the ad listener hears
 * of the completed video; a playback error goes to the ad listener.
 */
public class RewardVideoListener implements BadVideoView.PlaybackListener {
    public final BadRewardActivity activity;

    public RewardVideoListener(BadRewardActivity activity) {
        this.activity = activity;
    }

    /**
     * Start and progress need no handling; the page acts only on completion and on error.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(int position, int duration) {
        // The end card shows even with no listener; only the callback depends on adListener.
        activity.onVideoFinished();
        if (BadRewardActivity.adListener != null) {
            BadRewardActivity.adListener.onVideoComplete();
        }
    }

    @Override
    public void onError() {
        if (BadRewardActivity.adListener != null) {
            BadRewardActivity.adListener.onVideoError();
        }
    }

    @Override
    public void onProgress(int position, int duration) {
    }
}
