/*
 * Serves ViewPager2 the page fragments kept in a list, by position, and reports the list size as
 * the page count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the draw cash history screen: the fragments in the order they were added.
 */
public class DetailPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public DetailPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Appends without calling any notify method, so add the pages before the adapter is attached.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance; a position outside 0 to getItemCount()-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
