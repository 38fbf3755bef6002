/*
 * Called through AdRegistry for an integral wall ad's view. It records the view's size and ready
 * time in the macro replacer and reports the impression once per ad object. On every call it tells
 * the listener the ad was shown, passing the title.
 */
package app.ad.slot;

import android.view.View;

import app.async.ReportTask;

public class IntegralViewCallback implements ViewClickListener {
    public final IntegralWallAd integralWallAd;

    public IntegralViewCallback(IntegralWallAd integralWallAd) {
        this.integralWallAd = integralWallAd;
    }

    @Override
    public void onViewClick(View view) {
        if (IntegralWallAd.getAdData(integralWallAd) == null) {
            return;
        }
        IntegralWallAd.getAdData(integralWallAd).getMacroReplacer().setWidth(view.getWidth());
        IntegralWallAd.getAdData(integralWallAd).getMacroReplacer().setHeight(view.getHeight());
        IntegralWallAd.getAdData(integralWallAd).getMacroReplacer().setReadyTime(System.currentTimeMillis());
        // The flag belongs to this IntegralWallAd, so a new wrapper for the same item reports the
        // impression again.
        if (!integralWallAd.impressed) {
            integralWallAd.impressed = true;
            ReportTask.reportEvents(IntegralWallAd.getAdData(integralWallAd).getTrackingUrls("impression"));
        }
        if (IntegralWallAd.getListener(integralWallAd) != null) {
            IntegralWallAd.getListener(integralWallAd).onAdShow(integralWallAd.getTitleStr());
        }
    }
}
