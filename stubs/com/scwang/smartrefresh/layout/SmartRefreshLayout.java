package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.LoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not on Maven Central). A frame
 * around its content: dragging down by more than {@link #triggerDistance} while the content is at
 * its top starts a refresh, dragging up by as much while the content is at its bottom starts a
 * load-more; each runs its listener once and lasts until finishRefresh / finishLoadMore. The
 * {@code _2}, {@code _3}, {@code _4} members are the forms in which the app's code calls the
 * library's overloads.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean refreshing;
    public boolean loading;
    public int triggerDistance;
    public RefreshListener refreshListener;
    public LoadMoreListener loadMoreListener;
    /** Shown above the content while a refresh runs; set by setRefreshHeader. */
    public View refreshHeader;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener_2(RefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener_2(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore_2(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        if (refreshHeader != null) {
            removeView(refreshHeader);
        }
        refreshHeader = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(GONE);
        }
        return this;
    }

    public RefreshLayout finishRefresh_3(boolean success) {
        return finishRefresh(success);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMore_4(boolean success) {
        return finishLoadMore(success);
    }

    /** Starts a refresh as a pull would; false while one is running or refresh is off. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            // The listener runs inside this call; the library calls it once the header's opening
            // animation ends.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull up would; false while one is running or load-more is off. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dy > slop && (content == null || !content.canScrollVertically(-1))
                        || dy < -slop && (content == null || !content.canScrollVertically(1))) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content does not follow the finger during a drag here; the library moves it
                // with the pull.
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float dy = ev.getY() - downY;
                    if (dy >= triggerDistance) {
                        autoRefresh();
                    } else if (-dy >= triggerDistance) {
                        autoLoadMore();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
