/*
 * Adapts a TTNativeExpressAd to AdItem: bindAd installs a listener that forwards clicks, shows,
 * dismissal and render success to the event listener and reports render failures, then starts
 * rendering. show displays it as an interaction ad over the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class TtExpressAd extends AdItem<TTNativeExpressAd> {

    /**
     * Set by the first successful render and never reset, so a later bindAd reports the ad loaded
     * before it renders again.
     */
    public boolean rendered;

    public TtExpressAd(@NonNull TTNativeExpressAd ad, @NonNull ItemData itemData, @NonNull AdEventListener listener) {
        super(ad, itemData, listener);
    }

    @Override
    public void bindAd(@NonNull Activity activity, @Nullable AdParams params, @Nullable AdShowListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                getEventListener().onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                getEventListener().onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                TtExpressAd.this.reportFailure((byte) 40);

                Logger.info("gamesdk_AdResult", "TTInteractionAdResult onRenderFail , code : " +
                        code + ", msg : " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float vw, float vh) {
                rendered = true;
                getEventListener().onAdLoaded(true);
            }

            @Override
            public void onAdDismiss() {
                getEventListener().onAdClosed();
            }
        });

        if (rendered) {
            getEventListener().onAdLoaded(true);
        }

        ad.render();
    }

    @Override
    public boolean isVideoAd() {
        return false;
    }

    @Nullable
    @Override
    public View getView() {
        // No inline view; the ad appears only through show(Activity).
        return null;
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.showInteractionExpressAd(activity);
        }
    }

    @Override
    public void destroy2() {
        // AdItem's teardown runs first, then the SDK ad is destroyed when present.
        super.destroy2();

        if (ad != null) {
            ad.destroy();
        }
    }
}
