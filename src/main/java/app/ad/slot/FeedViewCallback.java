/*
 * Runs when AdRegistry reports the feed container view. It stores the view's size and a ready time
 * in the macro replacer and reports the impression once per FeedAd. It notifies the listener on
 * every call.
 */
package app.ad.slot;

import android.view.View;

import app.async.ReportTask;

public class FeedViewCallback implements ViewClickListener {
    public final FeedAd feedAd;

    public FeedViewCallback(FeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onViewClick(View view) {
        if (FeedAd.getAdData(feedAd) == null) {
            return;
        }
        FeedAd.getAdData(feedAd).getMacroReplacer().setWidth(view.getWidth());
        FeedAd.getAdData(feedAd).getMacroReplacer().setHeight(view.getHeight());
        FeedAd.getAdData(feedAd).getMacroReplacer().setReadyTime(System.currentTimeMillis());
        // The flag, together with removing the impression tracking from the item, keeps the report
        // from repeating here or in AdBehavior.onClick.
        if (!feedAd.impressed) {
            feedAd.impressed = true;
            ReportTask.reportEvents(FeedAd.getAdData(feedAd).getTrackingUrls("impression"));
            FeedAd.getAdData(feedAd).removeTracking("impression");
        }
        if (FeedAd.getListener(feedAd) != null) {
            FeedAd.getListener(feedAd).onAdShow(feedAd.getAdSourceName());
        }
    }
}
