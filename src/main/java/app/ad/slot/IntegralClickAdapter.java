/*
 * Passes AdBehavior clicks to the integral wall ad's listener, looked up at click time; with no
 * listener set, the click is not forwarded.
 */
package app.ad.slot;

import android.view.View;

public class IntegralClickAdapter implements AdBehavior.ClickListener {
    public final IntegralWallAd integralWallAd;

    public IntegralClickAdapter(IntegralWallAd integralWallAd) {
        this.integralWallAd = integralWallAd;
    }

    @Override
    public void onAdClicked(View view, String name) {
        if (IntegralWallAd.getListener(integralWallAd) != null) {
            IntegralWallAd.getListener(integralWallAd).onAdClicked(view, name);
        }
    }
}
