/*
 * A ListView that registers itself as its own scroll listener at construction; both scroll
 * callbacks have empty bodies, so scroll events reach it but run nothing.
 */
package com.elririo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener{

    public LoadMoreListView(Context context) {
        this(context,null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, and a later setOnScrollListener call on the instance
        // replaces this registration.
        setOnScrollListener(this);
    }

    // 判断当前滑动列表的状态，是停止还是正在滑动状态
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
