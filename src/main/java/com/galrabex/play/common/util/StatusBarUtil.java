package com.galrabex.play.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes room for a see-through status bar: moves a view below it (margin) or grows a bar view by
 * its height (padding), and turns the status bar icons dark.
 */
public class StatusBarUtil {

    /**
     * Adds the status bar's height to the view's top margin.
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += ScreenUtils.getStatusHeight(context);
            view.setLayoutParams(params);
        }
    }

    /**
     * Adds the status bar's height to the view's top padding and, when its height is fixed, to its
     * height, so the content stays where it was below the bar.
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusHeight = ScreenUtils.getStatusHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void darkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
