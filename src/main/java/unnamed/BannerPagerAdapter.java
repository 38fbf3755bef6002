/*
 * Wraps a list of views as ViewPager pages that loop endlessly. getCount reports Integer.MAX_VALUE
 * once there are two or more views, and toRealPosition folds each virtual position back onto the
 * list. Because one view can back several virtual positions, instantiateItem attaches a view only
 * if it has no parent. When the container is a ViewPager, destroyItem detaches a view only if no
 * other position in the offscreen window still maps to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 将ImageView列表包装成一个PageAdapter
 */

public class BannerPagerAdapter extends PagerAdapter {

    public List<View> views = new ArrayList<>();


    /**
     * Maps a virtual page to a list index; for example, position 7 with 3 views gives 1. With an
     * empty list, the modulo divides by zero and throws ArithmeticException.
     */
    public final int toRealPosition(int position) {
        int realPosition = position % views.size();
        return realPosition;
    }

    /**
     * A null list leaves the current pages as they are. Otherwise the list contents are replaced
     * and the pager is told to refresh.
     */
    public void setImages(List<ImageView> views) {
        if (views == null) {
            return;
        }

        this.views.clear();
        this.views.addAll(views);
        notifyDataSetChanged();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        // A view still shown by another live looping position stays attached.
        if (container instanceof ViewPager) {
            ViewPager pager = (ViewPager) container;
            int current = pager.getCurrentItem();
            int limit = pager.getOffscreenPageLimit();
            // Scans the pages the pager keeps alive around the current item; for example, current
            // 10 with limit 1 checks 9 to 11. It skips the position being destroyed and any
            // position outside 0 to getCount minus 1.
            for (int i = current - limit; i <= current + limit; i++) {
                if (i != position && i >= 0 && i < getCount() && views.get(toRealPosition(i)) == view) {
                    return;
                }
            }
        }
        container.removeView((View) view);
    }

    // More than one page loops endlessly.
    @Override
    public int getCount() {
        int size = views.size();
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        View view = views.get(realPosition);
        // A view already attached for another virtual position is reused as it is, since adding a
        // child that already has a parent throws.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
