/*
 * Footer view that shows one of three child panels according to a four-state load status. The
 * layout and its children are found by resource name through ResourceUtil. setLoadMoreStatus
 * stores the status and redraws the panels; in the waiting state the whole footer is hidden.
 */
package com.elririo.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elririo.sdk.util.ResourceUtil;

public class LoadMoreFooterView extends FrameLayout {

    /**
     * The adapter moves through waiting, then loading, then back to waiting, to failed (the
     * COMPLETE value) or to end.
     */
    public static final int FOOTER_REQUEST_STATUS_WAITING_TO = 1;
    public static final int FOOTER_REQUEST_STATUS_LOADING = 2;
    // Load failed, a click retries
    public static final int FOOTER_REQUEST_STATUS_COMPLETE = 3;
    public static final int FOOTER_REQUEST_STATUS_END = 4;

    public final View loadMoreView;
    // Show while loading
    public ViewGroup loadingView;
    // Show on fail
    public ViewGroup loadFailView;
    // Load end
    public ViewGroup loadEndView;
    // Footer load status
    public int loadMoreStatus = FOOTER_REQUEST_STATUS_WAITING_TO;

    public LoadMoreFooterView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout and returns this FrameLayout, so
        // loadMoreView's visibility is the footer's own.
        loadMoreView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "adwall_layout_load_more_view"), this);
        // Each child id must name a ViewGroup in the layout, because of the casts.
        loadingView = (ViewGroup) findViewById(ResourceUtil.getId(context, "ad_load_more_loading_view"));
        loadFailView = (ViewGroup) findViewById(ResourceUtil.getId(context, "ad_load_more_load_fail_view"));
        loadEndView = (ViewGroup) findViewById(ResourceUtil.getId(context, "ad_load_more_load_end_view"));
        // Applies the initial waiting status, so a new footer starts hidden.
        updateViews();
    }

    private void updateViews() {
        // A status outside the four constants matches no case: the panels keep their last
        // visibility, but the footer is still shown.
        switch (loadMoreStatus) {
            case FOOTER_REQUEST_STATUS_WAITING_TO:
                setLoadingVisible(false);
                setLoadFailVisible(false);
                setLoadEndVisible(false);
                break;
            case FOOTER_REQUEST_STATUS_LOADING:
                setLoadingVisible(true);
                setLoadFailVisible(false);
                setLoadEndVisible(false);
                break;
            case FOOTER_REQUEST_STATUS_COMPLETE:
                setLoadingVisible(false);
                setLoadFailVisible(true);
                setLoadEndVisible(false);
                break;
            case FOOTER_REQUEST_STATUS_END:
                setLoadingVisible(false);
                setLoadFailVisible(false);
                setLoadEndVisible(true);
                break;
        }
        // Waiting uses GONE, so an idle footer takes no space in the list.
        loadMoreView.setVisibility(loadMoreStatus == FOOTER_REQUEST_STATUS_WAITING_TO ? View.GONE : View.VISIBLE);
    }

    private void setLoadEndVisible(boolean visible) {
        loadEndView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLoadFailVisible(boolean visible) {
        loadFailView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
        updateViews();
    }

}
