/*
 * Extends the SmartRefreshLayout to report two things to optional listeners: scroll position
 * changes, passed through from onScrollChanged, and a per-event boolean that is true once a touch
 * gesture is under way past its first down. dispatchTouchEvent keeps isUse across the events of
 * one gesture. It sets isUse on the first down and clears it on up. Every touch override logs the
 * action code and then returns the parent's result, so the layout's own touch handling is
 * unchanged.
 */
package com.galrabex.play.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.PlayLogger;

public class MySmartSrollView extends SmartRefreshLayout {
    public OnScrollListener scrollListener;
    /**
     * True from an ACTION_DOWN until the next ACTION_UP. A down that arrives while it is still
     * true is reported as moving.
     */
    public boolean isUse;

    /**
     * Receives the boolean from dispatchTouchEvent. While it is null, nothing is reported and the
     * "isMove" log line is skipped.
     */
    public OnMoveListener scrolledListener;

    public MySmartSrollView(Context context) {
        super(context);
    }

    public MySmartSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartSrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置返回监听
     *
     * @param scrollListener
     */
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 设置返回监听
     *
     * @param scrollListener
     */
    public void setScrolledListener(OnMoveListener scrollListener) {
        this.scrolledListener = scrollListener;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Called after the parent has handled the change, with the same four values.
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PlayLogger.log("onTouch  onInterceptTouchEvent-> %s", ev.getAction());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        PlayLogger.log("onTouch  onTouchEvent->2  %s", event.getAction());
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PlayLogger.log("onTouch ->3  %s", ev.getAction());

        int action = ev.getAction();
        boolean isMoveTag = false;
        // Trace of one gesture: the first down reports false and sets isUse, each move reports
        // true, and up reports false and clears isUse. ACTION_CANCEL and pointer actions fall into
        // default, so they report true and leave isUse as it was.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isUse) {
                    isMoveTag = true;
                } else {
                    isUse = true;
                    isMoveTag = false;
                }
                break;
            default:
                isMoveTag = true;
                break;
            case MotionEvent.ACTION_UP:
                isUse = false;
                isMoveTag = false;
        }
        if (scrolledListener != null) {
            PlayLogger.log("onTouch isMove ->%s  %s", ev.getAction(), isMoveTag);
            scrolledListener.onScrollChanged(isMoveTag);
        }
        // The listener has already been told before the event reaches the parent and its children.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回监听的接口
     */
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * 返回监听的接口
     */
    public interface OnMoveListener {
        void onScrollChanged(boolean l);
    }
}
