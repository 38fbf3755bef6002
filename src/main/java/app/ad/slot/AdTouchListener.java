/*
 * Touch listener that holds an AdBehavior but consumes nothing: onTouch returns false, so normal
 * touch and click handling continues.
 */
package app.ad.slot;

import android.view.MotionEvent;
import android.view.View;

public class AdTouchListener implements View.OnTouchListener {
    public final AdBehavior clickHandler;

    public AdTouchListener(AdBehavior clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
