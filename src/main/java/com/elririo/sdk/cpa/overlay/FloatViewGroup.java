/*
 * Tells a drag on the float ball apart from a tap. Touches are intercepted once the finger moves
 * past the touch slop, and after that each move shifts the overlay window by how far the finger
 * has moved on screen.
 */
package com.elririo.sdk.cpa.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The float ball's layout: a drag on it moves its overlay window, a tap goes to its children.
 */
public class FloatViewGroup extends FrameLayout {
    public OverlayWindow floatWindow;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public FloatViewGroup(Context context) {
        super(context);
    }

    public FloatViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatWindow(OverlayWindow floatWindow) {
        this.floatWindow = floatWindow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay valid while the window under the
                // finger moves.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Example: with a slop of 8 px, moving from x 100 to 109 counts as a drag. That
                // move returns true, and the children stop receiving the gesture.
                dragging = Math.abs(event.getRawX() - lastX) > slop || Math.abs(event.getRawY() - lastY) > slop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && floatWindow != null) {
            // The interception step never updates lastX, so the first move here is measured from
            // the touch-down point: a down at 100 and a move to 115 shift the window 15 px. After
            // that, each move is measured from the previous one.
            floatWindow.moveBy((int) (event.getRawX() - lastX), (int) (event.getRawY() - lastY));
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        // Returning true keeps the rest of the gesture in this view.
        return true;
    }
}
