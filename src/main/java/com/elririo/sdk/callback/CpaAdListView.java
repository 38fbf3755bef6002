/*
 * The contract for a screen that lists ad items; each batch of items comes with a loadMore flag.
 */
package com.elririo.sdk.callback;

import com.elririo.sdk.model.AdwallItem;

import java.util.List;

public interface CpaAdListView {

    void onEmpty();

    void setLoadingVisible(boolean visible);

    void showItems(boolean loadMore, List<AdwallItem> list);

    void onRefresh();

}
