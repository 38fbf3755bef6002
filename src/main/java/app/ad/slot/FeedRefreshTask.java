/*
 * Delayed runnable, posted at registration, that starts exposure tracking for its feed ad.
 */
package app.ad.slot;

public class FeedRefreshTask implements Runnable {
    public final FeedAd feedAd;

    public FeedRefreshTask(FeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void run() {
        FeedAd.onDelayedExpose(feedAd);
    }
}
