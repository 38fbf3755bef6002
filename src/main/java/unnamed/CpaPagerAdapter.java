/*
 * Feeds a view pager from two parallel lists. setFragments fills only fragments, setCategories
 * fills both in step, and each clears both first, so the last call decides the pages.
 * getItemPosition lets the pager drop fragments that a later call removed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galrabex.play.common.data.model.GameCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the easy-money tab: either the fragments given, or one game list page per category,
 * made by the router ("/App/Main/GameFragment" with the category's type and the quick flag 1).
 * A page's title is its category's title.
 */
public class CpaPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<GameCategoryBean> categories = new ArrayList<>();

    public CpaPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen is resumed; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> list) {
        fragments.clear();
        categories.clear();
        if (list != null) {
            fragments.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list empties the pager.
     */
    public void setCategories(List<GameCategoryBean> list) {
        fragments.clear();
        categories.clear();
        if (list != null) {
            for (GameCategoryBean bean : list) {
                categories.add(bean);
                // Index i of fragments and categories belong together; a null category still gets
                // a page, with page type 0.
                fragments.add((Fragment) RouterManager.getInstance().build("/App/Main/GameFragment")
                        .withInt("pageType", bean != null ? bean.getCategoryType() : 0)
                        .withInt("isquick", 1)
                        .navigation());
            }
        }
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
        // Fragments removed by a set call are not found and report POSITION_NONE, so
        // notifyDataSetChanged makes the pager destroy and rebuild them.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // After setFragments, categories is empty, so every title is null; the size check covers
        // that case and the null check covers a null category.
        if (position < categories.size() && categories.get(position) != null) {
            return categories.get(position).getCategoryTitle();
        }
        return null;
    }
}
