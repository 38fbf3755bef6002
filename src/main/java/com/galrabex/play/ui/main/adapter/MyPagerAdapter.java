package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galrabex.play.common.data.model.GameCategoryBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouterManager;

/**
 * Pages of the high-profit tab: one game list page per category, made by the router
 * ("/App/Main/GameFragment" with the category's type and its quick-earn flag), in the order of
 * the category list beside it.
 */
public class MyPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One page per category in list order; the pager's page index is this list's index.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fragmentManager) {
        // Only the page that is showing reaches the resumed state; the pages beside it stop at
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Builds new page fragments each time; a null list leaves the pager empty.
     */
    public void setCategories(List<GameCategoryBean> list) {
        fragments.clear();
        if (list != null) {
            for (GameCategoryBean bean : list) {
                fragments.add((Fragment) RouterManager.getInstance().build("/App/Main/GameFragment")
                        .withInt("pageType", bean.getCategoryType())
                        .withInt("isquick", bean.getIsQuickEarn())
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

    /**
     * Old pages are no longer in the list, so they get POSITION_NONE and the pager drops them
     * after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
