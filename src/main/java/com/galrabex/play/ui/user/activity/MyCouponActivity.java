/*
 * Shows the user's coupons as three pages of MyCouponFragment, for coupon states 0, 1 and 2, each
 * under its own tab. TabLayoutMediator builds each tab from a data-bound custom view, titled by
 * position and highlighted when it matches the pager's current page. The binding is stored in the
 * tab's tag, so the selection listener can later change the highlight without inflating the view
 * again.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.user.vm.MyCouponVM;

import unnamed.ActivityMyCouponBinding;
import unnamed.AppComponent;
import unnamed.FragmentListAdapter;
import unnamed.LayoutMyExperienceTabItemBinding;

@Route(path = "/App/user/MyCoupon")
public class MyCouponActivity extends BaseActivity<MyCouponVM, ActivityMyCouponBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);

        // The page order fixes the mapping: positions 0, 1 and 2 hold the fragments for states 0,
        // 1 and 2, and the tab titles below follow the same order.
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        adapter.addFragment(MyCouponFragment.newInstance(0));
        adapter.addFragment(MyCouponFragment.newInstance(1));
        adapter.addFragment(MyCouponFragment.newInstance(2));

        mBinding.viewPager.setAdapter(adapter);


        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LayoutMyExperienceTabItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_experience_tab_item, null, false);
            if (position == 0) {
                binding.setTitle("未使用");
            } else if (position == 1) {
                binding.setTitle("已使用");
            } else {
                binding.setTitle("已过期");
            }
            binding.setIsSelected(position == mBinding.viewPager.getCurrentItem());
            // Applies the title and highlight right away, so the view is complete before it
            // becomes the tab's content.
            binding.executePendingBindings();

            tab.setCustomView(binding.getRoot());
            // Stored in the tag so the selection listener can reach the binding from the tab
            // alone.
            tab.setTag(binding);
        }).attach();

        // Selection changes only toggle the highlight, and a tab whose tag holds no binding is
        // ignored.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LayoutMyExperienceTabItemBinding binding = (LayoutMyExperienceTabItemBinding) tab.getTag();
                if (binding != null) {
                    binding.setIsSelected(true);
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
