/*
 * Runnable posted 200 ms after registration that starts exposure tracking for an integral wall ad.
 */
package app.ad.slot;

public class IntegralRefreshTask implements Runnable {
    public final IntegralWallAd integralWallAd;

    public IntegralRefreshTask(IntegralWallAd integralWallAd) {
        this.integralWallAd = integralWallAd;
    }

    @Override
    public void run() {
        IntegralWallAd.onDelayedExpose(integralWallAd);
    }
}
