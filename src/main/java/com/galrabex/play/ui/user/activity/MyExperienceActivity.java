/*
 * Hosts two experience pages behind custom tabs, MyExperienceCplFragment first and
 * MyExperienceCpaFragment second, plus a toolbar reward action. The pager keeps the other page
 * alive and ignores swipes, so pages change through tab taps. Tab views are data-bound and stored
 * in each tab's tag. The selection listener toggles the tab highlight and shows the reward action
 * only while the second page is current. Tapping that action builds a link from the configured
 * daily list URL and opens it in the web page only when the result is an http link.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.user.vm.MyExperienceVM;

import unnamed.AccountNavigator;
import unnamed.ActivityMyExperienceBinding;
import unnamed.AppComponent;
import unnamed.ConfigHelper;
import unnamed.FragmentListAdapter;
import unnamed.LayoutMyExperienceTabItemBinding;

@Route(path = "/App/user/MyExperience")
public class MyExperienceActivity extends BaseActivity<MyExperienceVM, ActivityMyExperienceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_experience;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        FragmentListAdapter viewpagerAdapter = new FragmentListAdapter(this);
        viewpagerAdapter.addFragment(new MyExperienceCplFragment());
        viewpagerAdapter.addFragment(new MyExperienceCpaFragment());

        mBinding.viewPager.setAdapter(viewpagerAdapter);
        // With only two pages, a limit of 1 keeps both created, so each list keeps its loaded data
        // when tabs switch.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Swiping is turned off; a tap on a tab still changes the page through TabLayoutMediator.
        mBinding.viewPager.setUserInputEnabled(false);


        mBinding.setMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_reward) {
                    // Nothing opens when no daily list link is configured or when the URL built
                    // from it fails the http check.
                    if (ConfigHelper.getDailylistLink() != null) {
                        String url = XianWanUtils.addXWListParams(ConfigHelper.getDailylistLink());
                        if (UrlUtils.isHttp(url)) {
                            AccountNavigator.jumpToWeb(url);
                        }
                    }
                }
                // Returns true for every item, so all menu clicks are reported as handled,
                // including ones other than the reward action.
                return true;
            }
        });

        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LayoutMyExperienceTabItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_experience_tab_item, null, false);
            // Position 0 is the first fragment added above and takes the first title; every other
            // position takes the second.
            if (position == 0) {
                binding.setTitle("高额赚");
            } else {
                binding.setTitle("简单赚");
            }
            binding.setIsSelected(position == mBinding.viewPager.getCurrentItem());
            binding.executePendingBindings();

            tab.setCustomView(binding.getRoot());
            tab.setTag(binding);
        }).attach();

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LayoutMyExperienceTabItemBinding binding = (LayoutMyExperienceTabItemBinding) tab.getTag();
                if (binding != null) {
                    binding.setIsSelected(true);

                    // Looks up the reward action's view by id; if no such view exists or the
                    // binding is null, the visibility step is skipped.
                    View viewById = findViewById(R.id.action_reward);
                    if (viewById != null && mBinding != null) {
                        // Decides by the pager's current page rather than the tab passed in; for
                        // example, selecting the second tab makes the page 1 and shows the action,
                        // while the first tab hides it.
                        if (mBinding.viewPager.getCurrentItem() == 1) {
                            viewById.setVisibility(View.VISIBLE);
                        } else {
                            viewById.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LayoutMyExperienceTabItemBinding binding = (LayoutMyExperienceTabItemBinding) tab.getTag();
                if (binding != null) {
                    binding.setIsSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
