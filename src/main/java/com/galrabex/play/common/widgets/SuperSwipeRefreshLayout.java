/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it is judged mainly horizontal,
 * which leaves sideways drags to the child views, and that forwards scroll changes to an optional
 * listener. On down it records the start point and clears mIsVpDragger. On each move it compares
 * the distance travelled on each axis. Once a horizontal drag is detected, the flag stays set for
 * the rest of the gesture. Up and cancel clear it.
 */
package com.galrabex.play.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    public float startX;
    public float startY;
    /**
     * The system touch slop in pixels, read once at construction; a horizontal distance must
     * exceed it before the gesture counts as horizontal.
     */
    public final int mTouchSlop;
    public OnScrollListener scrollListener;
    public boolean mIsVpDragger;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    // Once the flag is set, later moves return false at once, without measuring
                    // again or asking the parent.
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example with a slop of 16: dx 20 and dy 5 sets the flag, while dx 20 and dy 30
                // is treated as vertical and goes to the parent's logic.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Down, unflagged moves, up and cancel all reach the parent's intercept logic, so refresh
        // pulls still work.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置返回监听
     *
     * @param scrollListener
     */
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 返回监听的接口
     */
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
