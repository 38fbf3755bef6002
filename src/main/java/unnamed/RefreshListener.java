package unnamed;

import androidx.annotation.NonNull;

/**
 * Called when the given refresh layout is pulled down far enough to refresh.
 */
public interface RefreshListener {
    /**
     * refreshLayout is the layout being pulled, and it is the one on which the refresh is ended
     * with finishRefresh.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
