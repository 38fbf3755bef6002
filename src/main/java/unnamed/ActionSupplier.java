package unnamed;

/**
 * Hands BannerViewPager the holder for its pages (its HolderCreator).
 */
public interface ActionSupplier {
    /**
     * The holder is returned as a PageTransformer.
     */
    PageTransformer createHolder();
}
