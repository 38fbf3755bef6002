/*
 * Static helpers for screen size and view inflation. Width and height share one static Point,
 * filled from the default display on the first call to either getter and never refreshed, so later
 * calls ignore their context.
 */
package com.elririo.sdk.cpa.overlay;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class ScreenMetrics {

    public static Point screenSize;

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            wm.getDefaultDisplay().getSize(screenSize);
        }

        return screenSize.y;
    }

    public static int getScreenWidth(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            wm.getDefaultDisplay().getSize(screenSize);
        }

        return screenSize.x;
    }


    public static View inflateView(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root view's layout_ attributes are not applied.
        return inflater.inflate(layoutId, null);
    }
}
