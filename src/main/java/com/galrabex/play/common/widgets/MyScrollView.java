package com.galrabex.play.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view that forwards its scroll offsets to one listener (the novice check-in screen fades
 * its toolbar with them).
 */
public class MyScrollView extends ScrollView {
    /**
     * The only listener; setting another replaces it, and null stops forwarding.
     */
    public OnVerticalScrollListener scrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnVerticalScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Runs super first so the view's own scroll handling is done before the listener sees the new
     * offsets; l and t are the new offsets, oldl and oldt the previous ones.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnVerticalScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
