/*
 * Runs once per second. Trace from the initial 5: the label shows 4, 3, 2, 1 and 0, then the next
 * tick reaches -1 and dismisses. Reposting stops once skipTextView is null.
 */
package app.ad.slot;

/**
 * 倒计时结束后清除
 */
public class CountdownTask implements Runnable {
    public final SplashAd splashAd;

    public CountdownTask(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        splashAd.countdown--;
        if (splashAd.countdown < 0) {
            splashAd.dismiss();
            return;
        }
        if (splashAd.skipTextView == null) return;
        splashAd.skipTextView.setText(String.format(splashAd.skipFormat, splashAd.countdown));
        if (splashAd.skipTextView != null)
            splashAd.skipTextView.postDelayed(splashAd.countdownTask, 1000);
    }
}
