/*
 * Filters an AdResult down to reward video ads for a load listener. Only items with material
 * format 2 and interaction type 2 are wrapped, as RewardAdSlot with the request slot. Null and
 * non-200 results report errors as in the other handlers.
 */
package app.ad.slot;

import com.ixlaren.bmhad.BadAdSolt;

import java.util.ArrayList;
import java.util.List;

import app.async.CallbackTask;
import ad.bid.model.AdItem;
import ad.bid.model.AdResult;
import unnamed.RewardVideoAd;

public final class RewardVideoResponseHandler implements CallbackTask.ResultCallback<AdResult> {
    public final RewardVideoAd.LoadListener listener;
    public final BadAdSolt adSlot;

    public RewardVideoResponseHandler(RewardVideoAd.LoadListener listener, BadAdSolt adSlot) {
        this.listener = listener;
        this.adSlot = adSlot;
    }

    @Override
    public void onResult(AdResult adResult) {
        if (adResult == null) {
            listener.onError(-10001, "广告请求失败");
            return;
        }
        if (adResult.code != 200) {
            listener.onError(adResult.code, adResult.message);
            return;
        }
        List<RewardVideoAd> result = new ArrayList<>();
        for (AdItem item : adResult.ads) {
            // Example: a format 2 item with interaction type 1 is skipped.
            if (item.getAttrs().getMaterial().getFormat() == 2
                    && item.getInteractionType() == 2) {
                RewardVideoAd ad = new RewardAdSlot(adSlot, item);
                result.add(ad);
            }
        }
        // When nothing passes the filter, the listener gets error 20000 instead of an empty list.
        if (result.size() == 0) {
            listener.onError(20000, "无可用广告");
            return;
        }
        listener.onRewardVideoAdLoad(result);
    }
}
