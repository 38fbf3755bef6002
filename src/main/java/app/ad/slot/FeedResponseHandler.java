/*
 * Turns an AdResult into FeedAd objects for a DataCallback. A null result reports -10001, and a
 * non-200 result passes on the server's code and message. Otherwise each ad item is wrapped in
 * order and delivered together.
 */
package app.ad.slot;

import java.util.ArrayList;
import java.util.List;

import app.async.CallbackTask;
import ad.bid.model.AdItem;
import ad.bid.model.AdResult;
import unnamed.DataCallback;

public final class FeedResponseHandler implements CallbackTask.ResultCallback<AdResult> {
    public final DataCallback feedListener;

    public FeedResponseHandler(DataCallback listener) {
        this.feedListener = listener;
    }

    @Override
    public void onResult(AdResult result) {
        if (result == null) {
            feedListener.onError(-10001, "广告请求失败");
            return;
        }
        if (result.code != 200) {
            feedListener.onError(result.code, result.message);
            return;
        }
        // An empty ad list still counts as success and delivers an empty list.
        List<Object> feedAds = new ArrayList<>();
        for (AdItem adItem : result.ads) {
            FeedAd feedAd = new FeedAd(adItem);
            feedAds.add(feedAd);
        }
        feedListener.onSuccess(feedAds);
    }
}
