/*
 * Shows one page per drawable resource id in the list. It builds a fresh ImageView for each page
 * the ViewPager requests and removes it when the pager discards that page. The view itself serves
 * as the page key, which is why isViewFromObject compares by identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageResPagerAdapter extends PagerAdapter {
    /**
     * The constructor replaces this initial list with its argument, which is held by reference
     * rather than copied.
     */
    public List<Integer> resIds = new ArrayList<>();

    public ImageResPagerAdapter(List<Integer> resIds) {
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageResource(resIds.get(position));
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
