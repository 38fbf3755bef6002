/*
 * Passes a click from AdBehavior on to the splash ad's rendering listener as onSuccess with the
 * click type; without a listener the click is dropped.
 */
package app.ad.slot;

import android.view.View;

import unnamed.TaskCallbacks;

/**
 * 把行为点击事件细分。包装在另一个类
 */
public class AdClickForwarder implements AdBehavior.ClickListener {
    public final SplashAd splashAd;

    public AdClickForwarder(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdClicked(View adContainer, String clickType) {
        TaskCallbacks.StringResultListener listener = splashAd.renderingListener;
        if (listener != null) {
            listener.onSuccess(clickType);
        }
    }
}
