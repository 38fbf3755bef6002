/*
 * Withdrawal history screen with two pages in a pager: cash withdrawal records at position 0 and
 * WeChat red packets at position 1. Tabs are linked to the pages by TabLayoutMediator and use
 * custom views whose data binding is kept as the tab tag. A tab selection listener flips each
 * binding's highlight, and the pager finally jumps to the page chosen by the routing extra.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.user.vm.DrawCashDetailVM;

import unnamed.AppComponent;
import unnamed.DetailPagerAdapter;
import unnamed.DrawCashDetailBinding;
import unnamed.LayoutMyExperienceTabItemBinding;

@Route(path = "/App/user/DrawCashDetail")
public class DrawCashDetailActivity extends BaseActivity<DrawCashDetailVM, DrawCashDetailBinding> {

    /**
     * Filled from the "drawcash_page" extra by the generated ARouter injector; 0 selects records
     * and 1 selects red packets.
     */
    @Autowired(name = "drawcash_page")
    public int page;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        DetailPagerAdapter adapter = new DetailPagerAdapter(this);
        // The order the fragments are added sets their positions, which must match the titles set
        // in the mediator below.
        adapter.addFragment(new DrawCashDetailFragment());
        adapter.addFragment(new WXRedPackFragment());
        mBinding.viewPager.setAdapter(adapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay loaded.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Runs for each position on attach. The binding is stored as the tab tag so that the
        // listener can change the highlight without inflating the view again.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            LayoutMyExperienceTabItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.layout_my_experience_tab_item,
                    null,
                    false);
            if (position == 0) {
                itemBinding.setTitle("游币提现");
            } else {
                itemBinding.setTitle("微信红包");
            }
            // The initial highlight follows the pager's current item at attach time, before
            // setCurrentItem(page) below moves it.
            itemBinding.setIsSelected(position == mBinding.viewPager.getCurrentItem());
            itemBinding.executePendingBindings();
            tab.setCustomView(itemBinding.getRoot());
            tab.setTag(itemBinding);
        }).attach();
        /**
         * 监听tab切换，设置选中状态
         */
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LayoutMyExperienceTabItemBinding itemBinding = (LayoutMyExperienceTabItemBinding) tab.getTag();
                if (null != itemBinding) {
                    itemBinding.setIsSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LayoutMyExperienceTabItemBinding itemBinding = (LayoutMyExperienceTabItemBinding) tab.getTag();
                if (null != itemBinding) {
                    itemBinding.setIsSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        /**
         * 重定向页面
         */
        mBinding.viewPager.setCurrentItem(page);
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_cash_detail;
    }
}
