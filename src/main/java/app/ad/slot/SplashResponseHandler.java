/*
 * Picks a splash ad from an AdResult: the first item whose material format is 1 becomes a SplashAd
 * for the listener, and later items are ignored. Null and non-200 results report errors as in the
 * other handlers.
 */
package app.ad.slot;

import app.async.CallbackTask;
import ad.bid.model.AdItem;
import ad.bid.model.AdResult;
import unnamed.TaskCallbacks;

public final class SplashResponseHandler implements CallbackTask.ResultCallback<AdResult> {
    public final TaskCallbacks.InstanceListener listener;

    public SplashResponseHandler(TaskCallbacks.InstanceListener listener) {
        this.listener = listener;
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
        AdItem result = null;
        for (AdItem item : adResult.ads) {
            if (item.getAttrs().getMaterial().getFormat() == 1) {
                result = item;
                break;
            }
        }
        // No format-1 item among the returned ads reports -10005 instead of loading.
        if (result == null) {
            listener.onError(-10005, "请升级sdk，当前广告不支持");
            return;
        }
        SplashAd ad = new SplashAd(result);
        listener.onLoaded(ad);
    }
}
