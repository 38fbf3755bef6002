/*
 * Wraps one view shown above other apps. The constructor fills the window layout from the builder,
 * show adds the view to the window manager the first time and afterwards only toggles its
 * visibility, moveBy shifts the window, and dismiss removes it. The added flag keeps addView and
 * removeView from running twice.
 */
package com.elririo.sdk.cpa.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * One overlay window made by {@link OverlayManager}: its view, added to the window manager on
 * the first show, hidden and shown again, and moved when dragged.
 */
public class OverlayWindow {
    public final Context context;
    public final View view;
    public final int moveType;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    public boolean added;
    public boolean showing;

    public OverlayWindow(OverlayManager.Builder builder) {
        this.context = builder.context;
        this.view = builder.view;
        this.moveType = builder.moveType;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // API 26 and later use the application-overlay type; older versions use the phone type.
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so keys and focus stay with the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes x and y plain offsets from the top-left corner of the screen.
        params.gravity = Gravity.START | Gravity.TOP;
        // The builder's default size of -2 is WindowManager.LayoutParams.WRAP_CONTENT.
        params.width = builder.width;
        params.height = builder.height;
        params.x = builder.x;
        params.y = builder.y;
    }

    public void show() {
        if (!added) {
            windowManager.addView(view, params);
            added = true;
        }
        view.setVisibility(View.VISIBLE);
        showing = true;
    }

    public void hide() {
        // Hiding keeps the view attached to the window manager, so a later show does not add it
        // again.
        view.setVisibility(View.GONE);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Moves the window by a drag of dx, dy, unless it is fixed.
     */
    public void moveBy(int dx, int dy) {
        // A fixed window (moveType 0), or one not yet added, ignores drags.
        if (moveType == 0 || !added) {
            return;
        }
        params.x += dx;
        params.y += dy;
        windowManager.updateViewLayout(view, params);
    }

    public void dismiss() {
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
        showing = false;
    }
}
