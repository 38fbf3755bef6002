package com.elririo.sdk.adapter;

/**
 * Called once per load; afterwards answer with resetLoadMore, showLoadFailed or showLoadEnd.
 */
public interface LoadMoreListener {
    /**
     * Called when user request loading more.
     */
    void onLoadMore();
}
