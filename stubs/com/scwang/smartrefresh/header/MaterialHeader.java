package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh, not on Maven
 * Central): a header view whose progress colour is set from a colour resource. {@code k} is the
 * form in which the app's code calls the library's colour setter.
 */
public class MaterialHeader extends View {

    public int color;

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the background; the library colours only the progress spinner.
     */
    public MaterialHeader k(int colorRes) {
        color = getResources().getColor(colorRes);
        setBackgroundColor(color);
        return this;
    }
}
