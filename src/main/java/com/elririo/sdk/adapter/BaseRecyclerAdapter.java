/*
 * ListView adapter over a list of items that uses a view-holder pattern and an optional load-more
 * footer. Drawing the last item in getView calls maybeLoadMore, which switches a waiting footer to
 * loading and calls the listener once, guarded by loadingMore. The caller reports the outcome with
 * appendItems plus resetLoadMore, showLoadFailed or showLoadEnd, each of which clears loadingMore
 * and sets the footer state; clicking a failed footer retries. When a listener is set, setItems
 * works on the footer directly, so addFooter must come first.
 */
package com.elririo.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder2> extends BaseAdapter {

    public LoadMoreFooterView footer;
    public LoadMoreListener loadMoreListener;
    public List<T> items = new ArrayList<>();
    public boolean hasFooter;
    public boolean loadingMore;

    /**
     * Proceeds only when the footer counts, the position is the last item and the footer is
     * waiting. With 20 items, drawing position 19 passes and position 18 returns.
     */
    private void maybeLoadMore(int position) {
        if (getFooterCount() == 0) return;
        if (position < getCount() - 1) return;
        // 只有在等待中才可以继续加载(类似节流)
        if (footer.getLoadMoreStatus() != LoadMoreFooterView.FOOTER_REQUEST_STATUS_WAITING_TO) return;
        // The footer shows loading before the listener runs; if a load is already in flight, only
        // the footer changes and the listener is not called again.
        footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_LOADING);
        if (!loadingMore) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    public int getFooterCount() {
        // The footer counts only when both a listener is set and a footer was added; getCount
        // excludes it.
        return loadMoreListener == null || !hasFooter ? 0 : 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract VH onCreateViewHolder(int viewType, ViewGroup parent);

    /**
     * Calling again does nothing, so only one footer view is ever added.
     */
    public void addFooter(ListView listView) {
        // Already added
        if (hasFooter) return;
        hasFooter = true;
        footer = new LoadMoreFooterView(listView.getContext());
        footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the failed state reacts to a click. Passing getCount() as the position
                    // always clears the last-item check, so the retry goes straight to the
                    // waiting-status test.
                    if (footer.getLoadMoreStatus() == LoadMoreFooterView.FOOTER_REQUEST_STATUS_COMPLETE) {
                        footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_WAITING_TO);
                        // 点击之后再次触发是否可以加载更多的逻辑(其实是回调加载更多)
                        maybeLoadMore(getCount());
                    }
                }
            });
        listView.addFooterView(footer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The load-more check runs before binding on every getView, recycled views included.
        maybeLoadMore(position);
        VH viewHolder;
        if (convertView == null) {
            // A holder is created only when no view is recycled; it rides in the view's tag and is
            // cast back on reuse.
            viewHolder = onCreateViewHolder(position, parent);
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VH) convertView.getTag();
        }
        onBindViewHolder(viewHolder, position, items.get(position));
        return convertView;
    }

    public abstract void onBindViewHolder(VH holder, int position, T item);

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Appends new items to list and bind to ListView
     *
     * @param data data
     */
    public void appendItems(List<T> data) {
        // A null list counts as empty, and the list view is still notified.
        if (data == null) data = new ArrayList<>();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * If need updates footer view's status.(waiting)
     */
    public void resetLoadMore() {
        // Puts the footer back to waiting, so the next drawing of the last item can load again;
        // call it after appendItems once a page arrives.
        if (getFooterCount() == 0) return;
        loadingMore = false;
        footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_WAITING_TO);
    }

    /**
     * set items and bind to ListView
     *
     * @param data ads list
     */
    public void setItems(List<T> data) {
        // Keeps the caller's list object itself rather than a copy, so later changes to it show
        // after the next notify.
        items = data == null ? new ArrayList<T>() : data;
        // 当使用了setLoadMoreListener()之后将始终会显示一个footer
        if (loadMoreListener != null) {
            hasFooter = true;
            loadingMore = false;
            footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_WAITING_TO);
        }
        notifyDataSetChanged();
    }

    /**
     * Use this method to update status if loading fail.
     */
    public void showLoadFailed() {
        // Marks the footer failed so a click can retry.
        if (getFooterCount() == 0) return;
        loadingMore = false;
        footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_COMPLETE);
    }

    /**
     * Use this method to update status if loading end
     */
    public void showLoadEnd() {
        // Marks the footer ended; it stays ended until resetLoadMore or setItems.
        if (getFooterCount() == 0) return;
        loadingMore = false;
        footer.setLoadMoreStatus(LoadMoreFooterView.FOOTER_REQUEST_STATUS_END);
    }

    /**
     * <p>代替RecyclerView.ViewHolder的封装</p>
     */
    public static class BaseViewHolder2 {
        public View itemView;
        public BaseViewHolder2(View itemView) {
            this.itemView = itemView;
        }
    }

}
