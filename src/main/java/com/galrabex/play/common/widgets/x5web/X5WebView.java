package com.galrabex.play.common.widgets.x5web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's X5 (TBS) web view. canScrollVertically(up) tells whether the page can still scroll
 * that way, e.g. for a pull-to-refresh parent that may only take a pull at the page's top.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For a pull-to-refresh parent: true means the page should keep the gesture.
     */
    public boolean canScrollVertically(boolean up) {
        if (up) {
            return getWebScrollY() > 0;
        }
        // Content still lies below the visible bottom. With range 2000 and height 800, scroll 1199
        // gives true and scroll 1200 gives false.
        return getWebScrollY() + getHeight() < computeVerticalScrollRange();
    }
}
