package unnamed;

import android.view.View;

/**
 * A banner page holder (BannerViewPager's ViewHolder): the layout each page inflates and how a
 * data item is bound to it. One holder instance may bind every page.
 */
public interface PageTransformer<T> {
    int getLayoutId();

    /**
     * position is the page's index among size pages.
     */
    void onBind(View itemView, T data, int position, int size);
}
