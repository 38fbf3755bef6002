/*
 * Loads interaction express ads through the ad SDK on behalf of AdLoader. loadAd requests them
 * with the slot from createAdSlot and hands the results to expressListener. A successful load
 * wraps every returned ad in a TtExpressAd that carries the loader's item data and event listener,
 * and passes the list to callback. An error or an empty result goes to the base class handlers
 * instead.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class InteractionExpressLoader extends AdLoader {
    public InteractionExpressLoader(@NonNull Activity act,
                                    @NonNull ItemData item,
                                    @Nullable AdEventListener l,
                                    @Nullable AdOptions accountInfo,
                                    @Nullable AdParams adParams) {
        super(act, item, l, accountInfo, adParams);
    }

    @Override
    public void loadAd() {
        getAdNative().loadInteractionExpressAd(createAdSlot(), expressListener);
    }

    /**
     * callback may be null, so both paths check it before use. An error is first passed to
     * handleError, then forwarded with the fixed tag "onError" plus the SDK's code and message.
     */
    public TTAdNative.NativeExpressAdListener expressListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            handleError("TTInteractionLoader  onError - code: " + code + " message: " + message);
            if(callback != null){
                callback.onFailed("onError", code, message);
            }

        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // A null or empty list counts as no fill: handleNoAd runs, and callback hears nothing
            // about a load.
            if (ads == null || ads.isEmpty()) {
                handleNoAd();
                return;
            }
            Logger.info("gamesdk_AdLoader", "TTInteractionLoader load success express : " + ads.size());

            List<AdWrapper> wrapperList = new ArrayList<>();
            for (TTNativeExpressAd ad : ads) {
                AdWrapper wrapper = new TtExpressAd(ad, itemData, eventListener);
                wrapperList.add(wrapper);
            }

            if(callback != null){
                callback.onLoaded(wrapperList);
            }

        }
    };

    @VisibleForTesting
    public AdSlot createAdSlot() {
        if (AdConfig.getAccountInfo() != null) {
            AdConfig.getAccountInfo().getAdTTKeyId();
        }

        // Asks for a single ad per request, with codeId (not declared in this class) selecting the
        // placement.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(320, 0)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
    }
}
