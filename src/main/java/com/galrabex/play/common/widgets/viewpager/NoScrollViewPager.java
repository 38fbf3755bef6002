/*
 * A ViewPager that shares touch handling with its parent by drag direction and switches pages
 * without animation. ACTION_DOWN stores the touch point in downX/downY and blocks parent
 * interception. Each ACTION_MOVE compares its offset from that point to decide whether the parent
 * may take over.
 */
package com.galrabex.play.common.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean isScroll = false;


    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        float nowX = 0;
        float nowY = 0;
        nowX = ev.getX();
        nowY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = nowX;
                downY = nowY;
                // requestDisallowInterceptTouchEvent true之后父控件的onTouchEvent不再接收该事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 上下左右方向
                if (Math.abs(nowX - downX) > Math.abs(nowY - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Set on ACTION_DOWN and read by the later MOVE events of the same gesture.
     */
    public float downX = 0;
    public float downY = 0;

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    /**
     * 禁止Viewpager的滑动动画(设置为立即显示)
     */
    @Override
    public void setCurrentItem(int item) {
        // Passing false makes every switch by index jump straight to the page.
        super.setCurrentItem(item, false);
    }
}
