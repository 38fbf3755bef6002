/*
 * Scales ViewPager2 pages from full size at the center down to mMinScale one page away, and moves
 * the pivot so that side pages shrink toward the centered page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 图片缩放
 */
public class ScaleInPageTransformer implements ViewPager2.PageTransformer {

    public float mMinScale = 0.85f;

    public static final float DEFAULT_CENTER = 0.5f;

    public ScaleInPageTransformer() {
    }

    public ScaleInPageTransformer(float minScale) {
        this.mMinScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {

        int width = page.getWidth();

        // Shifting right by one halves the integer size, so both pivots start at the page center.
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(width >> 1);

        if (position < -1) {  // [-Infinity，-1)
            // This page is way off-screen to the left.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            // A page past -1 keeps the pivot at its right edge, the same as at exactly -1.
            page.setPivotX(width);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { //屏幕中间的左侧[-1,0]， 完全滚配合[0-0.5]
                // With mMinScale 0.85 and position -0.5, the scale is 0.5 × 0.15 + 0.85 = 0.925
                // and the pivot sits at 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else { //屏幕中间的右侧[0,1]， 完全滚配合[0.5-1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // At position 0.5 the scale is again 0.925 and the pivot sits at 0.25 of the
                // width, reaching the left edge at 1.
                page.setPivotX(width * ((1 - position) * DEFAULT_CENTER));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
