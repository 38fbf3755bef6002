package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener whose callbacks do nothing, for callers that override only some of them.
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Every body is empty, so an override never needs to call super.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
