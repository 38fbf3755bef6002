/*
 * FrameLayout that relays its own lifecycle and input events to one optional AdWindowListener:
 * attach becomes onShow, detach onHide, and each dispatched touch, focus change and window
 * visibility change is passed on. Every hook checks for null, so events before a listener is set
 * are dropped.
 */
package com.ixlaren.bmhad.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.ad.AdWindowListener;

/**
 * Frame that holds an ad and tells its status listener when it shows, hides, is touched or
 * changes window focus or visibility.
 */
public class BadAdContainer extends FrameLayout {
    /**
     * Only one listener is held; setting another replaces it.
     */
    public AdWindowListener statusListener;

    public BadAdContainer(Context context) {
        super(context);
    }

    public BadAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewStatusListener(AdWindowListener listener) {
        this.statusListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (statusListener != null) {
            // Reported before super dispatches, so the listener sees every event even when a child
            // consumes it, and it cannot stop the event.
            statusListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusListener != null) {
            // Runs after super, so the view is attached; a listener set after attach never gets
            // this onShow.
            statusListener.onShow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (statusListener != null) {
            // Runs after super has detached the view.
            statusListener.onHide();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (statusListener != null) {
            statusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (statusListener != null) {
            // visibility is a View constant such as VISIBLE or GONE.
            statusListener.onWindowVisibilityChanged(visibility);
        }
    }
}
