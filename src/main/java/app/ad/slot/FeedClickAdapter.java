/*
 * Forwards an AdBehavior click to the feed ad's listener, read at click time; nothing happens
 * while none is set.
 */
package app.ad.slot;

import android.view.View;

public class FeedClickAdapter implements AdBehavior.ClickListener {
    public final FeedAd feedAd;

    public FeedClickAdapter(FeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onAdClicked(View view, String name) {
        if (FeedAd.getListener(feedAd) != null) {
            FeedAd.getListener(feedAd).onAdClicked(view, name);
        }
    }
}
