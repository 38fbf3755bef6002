/*
 * Gives a ViewPager a fixed list of fragments, one page each, with optional titles supplied
 * separately.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the message screen: one fragment a tab, titled from setTitles.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    /**
     * Null until setTitles is called, and may be shorter than the fragment list.
     */
    public String[] titles;

    /**
     * behavior is passed to FragmentPagerAdapter unchanged.
     */
    public MessagePagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With titles {"All","Read"} and three fragments, page 2 gets null instead of an index
        // error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
