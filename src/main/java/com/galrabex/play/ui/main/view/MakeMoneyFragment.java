/*
 * Makes-money screen that shows one or two tabbed pages, depending on the view model's
 * cpaShowLiveData flag. setTab builds the pager adapter and the custom tab views, and a tab
 * listener attached on the first build restyles each tab as it is selected or unselected.
 * onHiddenChanged re-reads "advantageType" to choose the page. When the fragment is shown, it also
 * asks the view model to reload the coupon reward and the cpa flag, and the reply comes back
 * through the observer registered in initData. Single live event messages either open a coupon
 * dialog or navigate away, and the `type` field keeps the tabs from being rebuilt when the flag
 * has not changed.
 */
package com.galrabex.play.ui.main.view;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.ui.main.subfragment.MoneyCpaFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.vm.MoneyVM;
import com.galrabex.play.widgets.dialog.CouponRewardDialog;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.FragmentMakeMoneyBinding;
import unnamed.MoneyTabAdapter;
import unnamed.YwNavigator;

@Route(path = "/App/Main/MakeMoneyFragment")
public class MakeMoneyFragment extends BaseFragment<MoneyVM, FragmentMakeMoneyBinding> {

    /**
     * Filled by the generated injector and refreshed in onHiddenChanged; 0 selects the first page,
     * and 1 selects the second page when the pager has more than one child.
     */
    @Autowired(name = "advantageType")
    public int gameType;

    public CouponRewardDialog couponRewardDialog;
    public MoneyTabAdapter moneyTabAdapter;
    /**
     * These sizes go through TextView.setTextSize(float), so they are in sp: 14 for unselected
     * tabs and 16 for the selected tab.
     */
    public static final int DEFAULT_TEXT_SIZE = 14;
    public static final int SELECTED_TEXT_SIZE = 16;

    public MoneyCplFragment moneyCplFragment;
    public MoneyCpaFragment moneyCpaFragment;
    /**
     * Holds the cpaShow value the tabs were last built with; the observer compares against it so
     * it only rebuilds the tabs when the flag changes.
     */
    public boolean type = false; //cpa 是否显示
    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_money;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    /**
     * On the first call this creates the adapter and wires the tab listener once. On later calls
     * it empties the existing adapter instead. It then adds one page (plus a second when cpaShow
     * is true), reattaches the adapter and replaces all tabs with custom views.
     */
    private void setTab(Boolean cpaShow) {
        if (moneyTabAdapter == null) {
            moneyTabAdapter = new MoneyTabAdapter(getChildFragmentManager());
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs without a custom view are skipped, so only tabs built by the loop in
                    // setTab get restyled.
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView moneyTabName = view.findViewById(R.id.moneyTabName);
                        View moneyTabDivider = view.findViewById(R.id.moneyTabDivider);
                        ImageView moneyTabIcon = view.findViewById(R.id.moneyTabIcon);
                        moneyTabName.setEnabled(true);
                        moneyTabName.setTextSize(SELECTED_TEXT_SIZE);
                        // The icon is chosen by comparing the tab's label with the first tab's
                        // label; any other label gets the cpa icon.
                        if (moneyTabName.getText().toString().trim().equals("高额赚")) {
                            moneyTabIcon.setImageResource(R.mipmap.ic_cpl_earn_selete);
                        } else {
                            moneyTabIcon.setImageResource(R.mipmap.ic_cpa_earn_selete);
                        }
                        moneyTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView moneyTabName = view.findViewById(R.id.moneyTabName);
                        View moneyTabDivider = view.findViewById(R.id.moneyTabDivider);
                        ImageView moneyTabIcon = view.findViewById(R.id.moneyTabIcon);
                        if (moneyTabName.getText().toString().trim().equals("高额赚")) {
                            moneyTabIcon.setImageResource(R.mipmap.ic_cpl_earn);
                        } else {
                            moneyTabIcon.setImageResource(R.mipmap.ic_cpa_earn);
                        }
                        moneyTabName.setEnabled(false);
                        moneyTabName.setTextSize(DEFAULT_TEXT_SIZE);
                        moneyTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // Only the adapter's pages are cleared; the tab listener registered earlier stays, so
            // it is not added twice.
            moneyTabAdapter.clearFragments();
        }

        if (moneyCplFragment == null) {
            moneyCplFragment = new MoneyCplFragment();
        }
        moneyTabAdapter.addFragment(new MoneyCplFragment());

        if (cpaShow) {
            if (moneyCpaFragment == null) {
                moneyCpaFragment = new MoneyCpaFragment();
            }
            moneyTabAdapter.addFragment(new MoneyCpaFragment());
        }

        mBinding.viewPager.setAdapter(moneyTabAdapter);
        // Removing all tabs after the adapter is set discards any tabs the layout produced on its
        // own, so the loop below is the only source of tabs.
        mBinding.tabLayout.removeAllTabs();

        // The loop runs twice when cpaShow is true and once otherwise, matching the number of
        // pages just added.
        for (int i = 0; i < (cpaShow ? 2 : 1); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab());
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_money_tab_item);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView moneyTabName = view.findViewById(R.id.moneyTabName);
                    View moneyTabDivider = view.findViewById(R.id.moneyTabDivider);
                    ImageView moneyTabIcon = view.findViewById(R.id.moneyTabIcon);
                    moneyTabName.setText(i == 0 ? "高额赚" : "简单赚");
                    // Only the icon reflects selection here. For example, with the current item at
                    // 0 the first tab gets the selected icon and the second gets the plain one;
                    // text size and typeface are left to the listener.
                    boolean select = i == mBinding.viewPager.getCurrentItem();
                    if (i == 0) {
                        moneyTabIcon.setImageResource(select ? R.mipmap.ic_cpl_earn_selete : R.mipmap.ic_cpl_earn);
                    } else {
                        moneyTabIcon.setImageResource(select ? R.mipmap.ic_cpa_earn_selete : R.mipmap.ic_cpa_earn);
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mViewModel.cpaShowLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cpaShow) {
                // The first emission always builds the tabs. After that, for example, true then
                // true does nothing, while true then false rebuilds the tabs with one page.
                if (moneyTabAdapter == null) {
                    setTab(cpaShow);
                    type = cpaShow;
                } else {
                    if (type != cpaShow) {
                        setTab(cpaShow);
                        type = cpaShow;
                    }
                }
                // The binding receives the flag on every emission, even when the tabs are not
                // rebuilt.
                if (mBinding != null) {
                    mBinding.setCpaShow(cpaShow);
                }
            }
        });
        // Message 1001 carries a MyCoupon in obj and opens the dialog only when that coupon is
        // non-null; 1002 hands the host activity to YwNavigator; any other code is ignored.
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 1001:
                            MyCoupon coupon = (MyCoupon) message.obj;
                            if (coupon != null) {
                                showCouponRewardDialog(coupon);
                            }
                            break;
                        case 1002:
                            YwNavigator.jumpYWMain(getActivity());
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // The reward dialog is dismissed before the base class tears the fragment down.
        dismissDialog(couponRewardDialog);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The argument is re-read on every visibility change, so a new "advantageType" value set
        // on the arguments takes effect here.
        if (getArguments() != null) {
            gameType = getArguments().getInt("advantageType");
        }
        if (mViewModel != null) {

            // Values other than 0 and 1 leave the pager on its current page.
            if (gameType == 0) {
                mBinding.viewPager.setCurrentItem(0);
            } else if (gameType == 1) {
                if (mBinding.viewPager.getChildCount() > 1) {
                    mBinding.viewPager.setCurrentItem(1);
                } else {
                    mBinding.viewPager.setCurrentItem(0);
                }
            }
        }
        // The reloads and the dark status bar only happen when the fragment becomes visible; the
        // cpa reload can rebuild the tabs through the observer.
        if (!hidden) {
            if (mViewModel != null) {
                mViewModel.loadCouponReward(true);
                mViewModel.loadCpaShow();
                if (mBinding != null) {
                    ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), true);
                }
            }
        }
    }

    private void showCouponRewardDialog(MyCoupon coupon) {
        // A new dialog is created only when none exists or the previous one is no longer showing,
        // so a coupon that arrives while a dialog is visible is dropped.
        if (couponRewardDialog == null || !couponRewardDialog.isShowing()) {
            couponRewardDialog = new CouponRewardDialog(mContext);
            couponRewardDialog.show();
            couponRewardDialog.setCouponReward(coupon);
            couponRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // After dismissal, the reward is reloaded with false only for coupons whose
                    // card type is 0; the coupon is the one captured from this call.
                    if (coupon.getCard_type() == 0) {
                        if (mViewModel != null) {
                            mViewModel.loadCouponReward(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }
}
