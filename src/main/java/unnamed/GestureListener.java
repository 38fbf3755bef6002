/*
 * Callbacks for touch gestures: single and double tap get the up event and a
 * GestureDispatcher.GestureTarget, scroll and fling get deltas, and down, show-press, up and move
 * pass raw events.
 */
package unnamed;

import android.view.MotionEvent;

public interface GestureListener {
    void onSingleTap(final MotionEvent up, GestureDispatcher.GestureTarget mTarget);

    void onScroll(final MotionEvent down, final float dx, final float dy);

    void onFling(final MotionEvent down, final MotionEvent up, final float dx, final float dy);

    void onDown(MotionEvent event);

    void onShowPress(MotionEvent e);

    void onUp(MotionEvent event);

    void onMove(MotionEvent event, float dx, float dy);

    void onDoubleTap(final MotionEvent up, GestureDispatcher.GestureTarget mTarget);
}
