/*
 * Tells whether a view is shown on screen and covers at least a given share of its own size,
 * reusing one Rect per thread for the measurement.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * 检测控件是否可见
 */

public class ViewVisibilityUtil {

    /**
     * 可见0.8
     **/
    public static boolean isMostlyVisible(View view) {
        return isVisibleByRatio(view, 0.8f);
    }

    /**
     * 可见是多少
     **/
    public static boolean isVisibleByRatio(View view, float ratio) {
        if (view == null) {
            return false;
        }
        boolean visibleByEye = view.isShown();
        if (!visibleByEye) {
            return false;
        }
        final Rect rect = rectCache.get();
        boolean visibleByRatio = view.getGlobalVisibleRect(rect);
        if (!visibleByRatio) {
            return false;
        }
        final int visibleArea = rect.width() * rect.height();
        int width = view.getWidth();
        int height = view.getHeight();
        // Compares the clipped on-screen area with ratio times the full size: a 100×200 view with
        // ratio 0.8 needs 16000 pixels, so a visible part of 100×150 (15000) fails.
        return visibleArea >= (double) (width * height) * ratio;
    }


    /**
     * One Rect per thread avoids an allocation on each check, and threads do not overwrite each
     * other's result.
     */
    public static ThreadLocal<Rect> rectCache = new ThreadLocal<Rect>() {
        @Override
        public Rect initialValue() {
            return new Rect();
        }
    };


}
