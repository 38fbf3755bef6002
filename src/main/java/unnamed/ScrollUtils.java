/*
 * Answers whether a view, or the view under a touch point, can still scroll vertically.
 * canScrollUp and canScrollDown use canScrollVertically on API 14 and later. Below API 14 they use
 * an AbsListView's visible positions and edge children, or the view's scroll offset. The two At
 * methods descend the hierarchy through the child under the point. They shift the caller's PointF
 * into that child's coordinates with isPointInChild and shift it back before returning, so the
 * point ends unchanged.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {
    /**
     * Returns false as soon as a visible view on the path can scroll down. It descends only
     * through groups that ViewHitHelper does not treat as scrollable, into the first child by
     * index that contains the point. At a leaf, with no point, or with no hit, it returns
     * ignoreVisibility or whether that view can scroll up.
     */
    public static boolean canScrollDownAt(@NonNull View view, PointF point, boolean ignoreVisibility) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (view instanceof ViewGroup && point != null && !ViewHitHelper.isScrollableView(view)) {
            ViewGroup parent = (ViewGroup) view;
            final int count = parent.getChildCount();
            final PointF mapPoint = new PointF();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                if (isPointInChild(parent, child, point.x, point.y, mapPoint)) {
                    point.offset(mapPoint.x, mapPoint.y);
                    boolean result = canScrollDownAt(child, point, ignoreVisibility);
                    point.offset(-mapPoint.x, -mapPoint.y);
                    return result;
                }
            }
        }
        return ignoreVisibility || canScrollUp(view);
    }

    /**
     * Same descent, but checks upward scrolling, also enters scrollable groups and scans children
     * from the last index down. It returns true when no visible view on the path can scroll up.
     */
    public static boolean canScrollUpAt(@NonNull View view, PointF point) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (!(view instanceof ViewGroup) || point == null) {
            return true;
        }
        ViewGroup parent = (ViewGroup) view;
        int count = parent.getChildCount();
        PointF mapPoint = new PointF();
        for (int i = count; i > 0; i--) {
            View child = parent.getChildAt(i - 1);
            if (isPointInChild(parent, child, point.x, point.y, mapPoint)) {
                point.offset(mapPoint.x, mapPoint.y);
                boolean result = canScrollUpAt(child, point);
                point.offset(-mapPoint.x, -mapPoint.y);
                return result;
            }
        }
        return true;
    }

    public static boolean canScrollDown(@NonNull View view) {
        final boolean canScroll;
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup tScrollableView = (ViewGroup) view;
                AbsListView tScrollableView1 = (AbsListView) view;
                canScroll = tScrollableView.getChildCount() > 0
                        && (tScrollableView1.getLastVisiblePosition() < tScrollableView.getChildCount() - 1
                        || tScrollableView.getChildAt(tScrollableView.getChildCount() - 1)
                        .getBottom() > view.getPaddingBottom());
            } else {
                canScroll = view.getScrollY() < 0;
            }
        } else {
            // Direction 1 checks scrolling toward the end of the content.
            canScroll = view.canScrollVertically(1);
        }
        return canScroll;
    }

    public static boolean canScrollUp(@NonNull View view) {
        final boolean canScroll;
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup tScrollableView = (ViewGroup) view;
                AbsListView tScrollableView1 = (AbsListView) view;
                canScroll = tScrollableView.getChildCount() > 0
                        && (tScrollableView1.getFirstVisiblePosition() > 0
                        || tScrollableView.getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                canScroll = view.getScrollY() > 0;
            }
        } else {
            canScroll = view.canScrollVertically(-1);
        }
        return canScroll;
    }


    // Maps (x, y) into the child's coordinates; offset receives the applied translation.
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offset) {
        // Children that are not visible are never hit, so the At methods skip them.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = new float[2];
        point[0] = x;
        point[1] = y;
        // Adds the parent's scroll and subtracts the child's position. For example, y 250 with
        // parent scrollY 100 and child top 300 gives 50, which is inside when the child is taller
        // than 50, and the offset's y becomes -200.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();
        final boolean isInChild =
                (point[0] >= 0 && point[1] >= 0 &&
                        point[0] < child.getWidth() && point[1] < child.getHeight());
        if (isInChild && offset != null) {
            offset.set(point[0] - x, point[1] - y);
        }

        return isInChild;
    }

}
