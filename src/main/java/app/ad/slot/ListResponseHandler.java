/*
 * Builds IntegralWallAd objects from an AdResult for a ResultListener. Null (-10001) and non-200
 * results are handled as in the other handlers. Ads whose app is already installed on the device
 * are moved after the rest, keeping relative order within each group.
 */
package app.ad.slot;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.async.CallbackTask;
import app.util.DeviceInfo;
import ad.bid.model.AdItem;
import ad.bid.model.AdResult;
import unnamed.ResultListener;

public final class ListResponseHandler implements CallbackTask.ResultCallback<AdResult> {
    public final ResultListener listener;
    public final Context context;

    public ListResponseHandler(ResultListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onResult(AdResult result) {
        if (result == null) {
            listener.onError(-10001, "广告请求失败");
            return;
        }
        if (result.code != 200) {
            listener.onError(result.code, result.message);
            return;
        }
        List<Object> ins = new ArrayList<>();
        List<Object> ins2 = new ArrayList<>();

        for (AdItem adItem : result.ads) {
            IntegralWallAd integralWallAd = new IntegralWallAd(adItem);
            // An empty app name counts as not installed. Example: items A (installed), B, C
            // (installed) come out as B, A, C.
            if (!TextUtils.isEmpty(adItem.getAppName()) && DeviceInfo.isPackageInstalled(context, adItem.getAppName())) {
                ins2.add(integralWallAd);
            } else {
                ins.add(integralWallAd);
            }
        }
        ins.addAll(ins2);
        listener.onResult(ins);
    }
}
