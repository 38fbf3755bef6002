/*
 * Shows a VIP level banner above a two-tab task list. The view model owns three game lists:
 * pendingGames and finishedGames hold the data, and activeGames is what the RecyclerView shows.
 * Choosing a tab copies one of the two into activeGames, and that list's change callback updates
 * the TaskAdapter. The banner gets vipLevels once at setup, and each later change to that list
 * resubmits it and moves the banner to the last enabled level. Tapping a task opens that game's
 * detail, tapping a banner level opens a level dialog, and the banner's other click routes to the
 * activity-detail page.
 */
package com.galrabex.play.ui.main.unuse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.main.adapter.TaskAdapter;
import com.galrabex.play.ui.user.vm.VipVM;
import com.galrabex.play.widgets.dialog.AvailableTodayDialog;
import com.galrabex.play.widgets.dialog.VipLevelDialog;
import com.zhpan.bannerview.BannerViewPager;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DensityUtils;
import unnamed.FragmentVipBinding;
import unnamed.DividerItemDecoration;
import unnamed.PageTransformer;
import unnamed.PageTransformerAdapter;
import unnamed.RouterManager;
import unnamed.VipBannerItemBinder;
import unnamed.VipItem;
import unnamed.VipLevelHelper;
import unnamed.VipLevelListCallback;

/**
 * Registered under this route path so the router can create it by path.
 */
@Route(path = "/App/Main/VipFragment")
public class VipFragment extends BaseFragment<VipVM, FragmentVipBinding> {
    /**
     * Kept in a field so a second request while it is still showing is ignored instead of stacking
     * another dialog.
     */
    public VipLevelDialog vipLevelDialog;
    public AvailableTodayDialog availableTodayDialog;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    public static PageTransformer wrapListener(final VipBannerItemBinder qf) {
        return qf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    private void showAvailableTodayDialog() {
        if (availableTodayDialog != null && availableTodayDialog.isShowing()) {
            return;
        }
        availableTodayDialog = new AvailableTodayDialog(mContext);
        availableTodayDialog.show();
        if(mViewModel.receiveInfo != null) {
            availableTodayDialog.setVipInfo(mViewModel.receiveInfo.get());
        }
    }

    /**
     * Only one level dialog exists at a time. If the previous one is still showing, the tap is
     * dropped; otherwise a fresh dialog is built, shown, and then given the tapped level.
     */
    private void showVipLevelDialog(VipLevelBean vipLevelBean) {
        if (vipLevelDialog != null && vipLevelDialog.isShowing()) {
            return;
        }
        vipLevelDialog = new VipLevelDialog(mContext);
        vipLevelDialog.show();
        vipLevelDialog.setVipInfo(vipLevelBean);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The tabs are added before the selection listener below is attached, so the automatic
        // selection of the first tab does not reach it, and activeGames is not filled from
        // pendingGames here.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("体验任务"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("我的体验"));
        TaskAdapter adapter = new TaskAdapter(getContext(), mViewModel.activeGames);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter was built on activeGames itself, and this callback lets later clear and
        // addAll calls on that list reach the adapter.
        mViewModel.activeGames.addOnListChangedCallback(ObservableListUtil.getListChangedCallbacks(adapter));
        // The distance is in pixels: the user must pull 500 px before onRefresh fires.
        mBinding.refreshLayout.setDistanceToTriggerSync(500);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.reFreshData();
                // The spinner is hidden right after the reload is requested, not when new data
                // arrives.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to VipItem, and a null row opens nothing.
                VipItem item = (VipItem) adapter.getItem(position);
                if (item != null) {
                    AccountNavigator.jumpXWDetail(item.getGame());
                }
            }
        });
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewModel.selectedTab.set(tab.getPosition());
                // Position 0 shows pendingGames and any other position shows finishedGames.
                // Clearing first makes activeGames an exact copy of the chosen list rather than a
                // mix of both.
                if (tab.getPosition() == 0) {
                    mViewModel.activeGames.clear();
                    mViewModel.activeGames.addAll(mViewModel.pendingGames);
                } else {
                    mViewModel.activeGames.clear();
                    mViewModel.activeGames.addAll(mViewModel.finishedGames);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        VipBannerItemBinder qf = new VipBannerItemBinder();
        qf.setListener(new VipBannerItemBinder.VipBannerListener() {
            @Override
            public void onClick() {
                RouterManager.getInstance().build("/App/user/ActiveDetail").navigation();
            }

            @Override
            public void onItemClick(VipLevelBean item) {
                showVipLevelDialog(item);
            }
        });
        mViewModel.vipLevels.addOnListChangedCallback(ObservableListUtil.getListChangedCallback(new VipLevelListCallback() {
            @Override
            public void onChange(ObservableList dataList) {
                // select the last enabled level, or the first one if none is enabled
                int selectedIndex = 0;
                // Example: states enabled, enabled, disabled give index 1, because each enabled
                // item overwrites the previous pick. An empty list, or one with nothing enabled,
                // keeps index 0.
                if (Utils.checkListNotEmpty(dataList)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        final VipLevelBean item = (VipLevelBean) dataList.get(i);
                        if (VipLevelHelper.isEnableState(item.getType(), item.getState())) {
                            selectedIndex = i;
                        }
                    }
                }
                // The whole list is passed to the banner before setCurrentItem, so the index
                // refers to the new data.
                mBinding.bannerView.a(dataList);
                mBinding.bannerView.setCurrentItem(selectedIndex);
            }
        }));

        BannerViewPager bannerViewPager = mBinding.bannerView;
        bannerViewPager.q(false);
        bannerViewPager.C(DensityUtils.dp(12.0F));
        bannerViewPager.E(DensityUtils.dp(15.0F));
        bannerViewPager.D(8);
        bannerViewPager.y(8);
        // The same VipBannerItemBinder that received the listener above is wrapped here, so its
        // clicks reach showVipLevelDialog and the route call.
        bannerViewPager.s(new PageTransformerAdapter(qf));
        // This first call covers the levels already present; later changes reach the banner
        // through the callback above.
        bannerViewPager.a(mViewModel.vipLevels);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again, not when it is hidden, so the list is made
        // unfocusable again on every return.
        if (!hidden) {
            mBinding.recyclerView.setFocusable(false);
        }
    }

}
