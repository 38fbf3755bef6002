package unnamed;

/**
 * Binds PageListView through BaseBinding2 and adds no behaviour of its own.
 */
public class PageListPresenter extends BaseBinding2<PageListView> {
}
