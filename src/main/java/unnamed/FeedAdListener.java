package unnamed;

import android.view.View;

/**
 * Events of one feed ad of the ad SDK.
 */
public interface FeedAdListener {
    /**
     * Called when the user taps the ad; view is the view that was tapped.
     */
    void onAdClicked(View view, String name);

    void onAdShow(String name);
}
