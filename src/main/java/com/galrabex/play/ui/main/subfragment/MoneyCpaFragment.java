/*
 * Builds a tab strip over a ViewPager whose pages come from CpaPagerAdapter, with tab titles taken
 * from the categories LiveData of MoneyCpaVM. When categories arrive, the adapter is updated
 * first. Then each tab gets the layout_cpa_tab_item custom view with its title, and the tab
 * listener keeps the selected state of each tab's text view in step with the chosen tab.
 */
package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameCategoryBean;
import com.galrabex.play.ui.main.vm.MoneyCpaVM;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CpaPagerAdapter;
import unnamed.FragmentMoneyCpaBinding;
import unnamed.SimplePageChangeListener;

@Route(path = "/App/Main/MoneyCpaFragment")
public class MoneyCpaFragment extends BaseFragment<MoneyCpaVM, FragmentMoneyCpaBinding> {
    public CpaPagerAdapter cpaAdapter;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_cpa;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cpaAdapter = new CpaPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(cpaAdapter);
        // Links tab taps and page swipes both ways. The tabs are built from the pager adapter,
        // which is why the observer below styles them only after the adapter gets its categories.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no custom view is skipped completely, including the page switch.
                View view = tab.getCustomView();
                if (view != null) {
                    view.findViewById(R.id.tab_text).setSelected(true);
                    mBinding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    view.findViewById(R.id.tab_text).setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each override only forwards to SimplePageChangeListener, so this listener adds no
        // behaviour of its own.
        mBinding.viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        mViewModel.categories.observe(this, new Observer<List<GameCategoryBean>>() {
            @Override
            public void onChanged(List<GameCategoryBean> categoryBeans) {
                // The adapter receives the list before the null check, so a null list is passed on
                // too; only the tab styling is skipped.
                cpaAdapter.setCategories(categoryBeans);
                if (categoryBeans == null) {
                    return;
                }
                for (int i = 0; i < categoryBeans.size(); i++) {
                    // getTabAt returns null when there are fewer tabs than categories, and those
                    // indices are skipped.
                    TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(R.layout.layout_cpa_tab_item);
                        View view = tab.getCustomView();
                        if (view != null) {
                            // Only the first tab's text is marked selected here; every later
                            // change comes through the tab listener.
                            if (i == 0) view.findViewById(R.id.tab_text).setSelected(true);
                            TextView textView = view.findViewById(R.id.tab_text);
                            // A null category entry keeps the layout's default tab text.
                            if (categoryBeans.get(i) != null) {
                                textView.setText(categoryBeans.get(i).getCategoryTitle());
                            }
                        }
                    }
                }
            }
        });
    }

}
