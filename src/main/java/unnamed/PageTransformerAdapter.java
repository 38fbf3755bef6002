package unnamed;

/**
 * A holder creator that hands the banner one given holder for all its pages (VipFragment hands
 * it its VIP level holder).
 */
public final class PageTransformerAdapter implements ActionSupplier {
    public final PageTransformer holder;

    public PageTransformerAdapter(PageTransformer holder) {
        this.holder = holder;
    }

    /**
     * Returns the same holder on every call, so every page is bound by one instance.
     */
    @Override
    public final PageTransformer createHolder() {
        return this.holder;
    }
}
