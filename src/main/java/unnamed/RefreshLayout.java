package unnamed;

/**
 * The refresh layout as its listeners see it (SmartRefreshLayout 1.x's {@code RefreshLayout}):
 * ends a refresh or a load-more and switches either gesture on or off.
 */
public interface RefreshLayout {

    /**
     * Each method returns a RefreshLayout, so calls can be chained. success tells the layout
     * whether the refresh ended well.
     */
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
