/*
 * Bridges a load listener to a single-ad load callback. Errors pass straight through, and a
 * successful load delivers only the first ad in the list.
 */
package app.ad.reward;

import java.util.List;

import unnamed.RewardVideoAd;
import unnamed.SdkConfig;

public class RewardVideoAdapter implements RewardVideoAd.LoadListener {
    public final SdkConfig sdkConfig;
    public final RewardVideoAd.LoadCallback callback;

    public RewardVideoAdapter(SdkConfig sdkConfig, RewardVideoAd.LoadCallback callback) {
        this.sdkConfig = sdkConfig;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(List<RewardVideoAd> list) {
        // A null or empty list, or a null callback, produces no call at all, so the caller hears
        // neither success nor error.
        if (callback != null && list != null && list.size() > 0) {
            callback.onAdLoaded(list.get(0));
        }
    }
}
