package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The make-money tab's pages (high-profit CPL, then easy CPA): the fragments added, in order.
 * Pages are rebuilt when the list changes, so cleared pages leave the pager.
 */
public class MoneyTabAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public MoneyTabAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        fragments.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        // Fragments no longer in the list answer POSITION_NONE, so the pager destroys their pages.
        // After clearFragments every page goes, and kept fragments keep their index.
        return position < 0 ? POSITION_NONE : position;
    }
}
