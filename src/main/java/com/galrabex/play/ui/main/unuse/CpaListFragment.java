/*
 * Builds a three-page pager of CpaFragment instances and ties it to a tab strip. initData fills
 * fragmentList with pages for indices 0, 1 and 2. It hands that list to a CpaPagerAdapter, sets
 * the adapter on the view pager, and then links the tab layout to the pager so the tabs follow the
 * adapter's pages. The tab and page-change listeners added afterwards only pass events through.
 */
package com.galrabex.play.ui.main.unuse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.ui.main.subfragment.CpaFragment;
import com.galrabex.play.ui.main.vm.XWGameVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CpaPagerAdapter;
import unnamed.FragmentCpaListBinding;
import unnamed.PageChangeListenerAdapter;

public class CpaListFragment extends BaseFragment<XWGameVM, FragmentCpaListBinding> {

    public List<Fragment> fragmentList;
    public CpaPagerAdapter cpaAdapter;
    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cpa_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is created once and cleared on each call, so running initData again replaces
        // the three pages rather than appending to them: a repeat call leaves 3 entries, not 6.
        if(fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        // Each page gets its index 0, 1 or 2 through newInstance, in the same order the pager and
        // tabs show them.
        for(int i = 0; i < 3; i++) {
            CpaFragment cpafragment = CpaFragment.newInstance(i);
            fragmentList.add(cpafragment);
        }
        // The child fragment manager is used because the pages live inside this fragment, and the
        // page list is set before the adapter reaches the pager.
        cpaAdapter = new CpaPagerAdapter(getChildFragmentManager());
        cpaAdapter.setFragments(fragmentList);
        mBinding.viewPager.setAdapter(cpaAdapter);
        //1.将TabLayout与Viewpager联系起来
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //2.viewapage的滚动监听
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListenerAdapter(){
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                super.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                super.onPageScrollStateChanged(i);
            }
        });
    }
}
