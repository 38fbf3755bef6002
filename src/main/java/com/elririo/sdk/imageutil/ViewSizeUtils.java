package com.elririo.sdk.imageutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * Size of a view for image loading: its laid-out size, else the size its layout params fix.
 */
public class ViewSizeUtils {

    public static int getViewWidth(View view) {
        // Before layout the width is 0, so the layout params are used. MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) are not sizes and give 0, meaning unknown. The params value still
        // includes padding.
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width <= 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            width = params != null && params.width > 0 ? params.width : 0;
        }
        return width;
    }

    public static int getViewHeight(View view) {
        // Same fallback as getViewWidth, for height.
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (height <= 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            height = params != null && params.height > 0 ? params.height : 0;
        }
        return height;
    }
}
