/*
 * Shows a paged list of tasks of the type given in the intent, with a load-more footer that asks
 * the presenter for the next page. The presenter gets this activity as its view. First pages
 * replace the list, later pages are appended, and tapping a row opens that task's detail page.
 */
package com.elririo.sdk.cpa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elririo.sdk.CpaListType;
import com.elririo.sdk.adapter.LoadMoreListener;
import com.elririo.sdk.adwall.CpaItemAdapter;
import com.elririo.sdk.callback.CpaAdListView;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.task.CpaAdListPresenter;
import com.elririo.sdk.util.ResourceUtil;
import com.elririo.sdk.widget.LoadMoreListView;

import java.util.List;

/**
 * The task list (or the list of tasks taken part in): pages of tasks, more on reaching the end, a
 * tap opens the task.
 */
public class CpaAdListActivity extends Activity implements CpaAdListView, LoadMoreListener {
    public static final String EXTRA_TYPE = "cpa_list_type";
    public static final String EXTRA_TITLE = "cpa_list_title";

    public CpaAdListPresenter presenter;
    public CpaItemAdapter adapter;
    public LoadMoreListView listView;
    public TextView titleView;
    public TextView emptyView;
    /**
     * The type of list to ask for; it falls back to CpaListType.LIST when the intent carries none.
     */
    public int listType = CpaListType.LIST;

    public static void start(Activity context, int type, String title) {
        Intent intent = new Intent(context, CpaAdListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "adwall_cpa_activity_list"));
        listType = getIntent().getIntExtra(EXTRA_TYPE, CpaListType.LIST);
        titleView = findViewById(ResourceUtil.getId(this, "ad_tv_title"));
        emptyView = findViewById(ResourceUtil.getId(this, "ad_tv_empty"));
        listView = findViewById(ResourceUtil.getId(this, "ad_list"));
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(ResourceUtil.getId(this, "ad_iv_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new CpaItemAdapter();
        adapter.setLoadMoreListener(this);
        adapter.addFooter(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the adapter's count, such as the footer row, open nothing.
                if (position < adapter.getCount()) {
                    AdwallItem item = (AdwallItem) adapter.getItem(position);
                    CpaAdDetailActivity.start(CpaAdListActivity.this, item.getAdId());
                }
            }
        });

        presenter = new CpaAdListPresenter(getApplication(), this);
        presenter.loadPage(listType);
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Load-more always asks for the next page of the same list type.
        presenter.requestPage(listType, true);
    }

    /**
     * A first page is being asked for: the list starts again empty.
     */
    @Override
    public void onEmpty() {
        emptyView.setVisibility(View.GONE);
        // Clears the items and hides the empty text before a first page arrives.
        adapter.setItems(null);
    }

    /**
     * A page could not be had: a failed next page lets the footer offer a retry.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        // Only true shows the load-failed footer; false changes nothing.
        if (visible) {
            adapter.showLoadFailed();
        }
    }

    @Override
    public void showItems(boolean loadMore, List<AdwallItem> list) {
        // A load-more page is appended to the list; any other page replaces it.
        if (loadMore) {
            adapter.appendItems(list);
        } else {
            adapter.setItems(list);
        }
        // A null or empty page marks the end of the list in the footer, and a page with items
        // resets the footer so it can ask for more again.
        if (list == null || list.isEmpty()) {
            adapter.showLoadEnd();
        } else {
            adapter.resetLoadMore();
        }
        // The empty text depends on the whole adapter, so an empty later page leaves the earlier
        // rows in view and keeps the text hidden.
        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * An answer came: nothing waits for it any more.
     */
    @Override
    public void onRefresh() {
        // Only makes the list view visible; nothing else changes.
        listView.setVisibility(View.VISIBLE);
    }
}
