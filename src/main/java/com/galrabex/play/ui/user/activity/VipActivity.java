/*
 * Runs the VIP screen, which shows a carousel of VIP levels and a list of games, both fed by
 * VipVM. initData binds the view model to the layout and wires the toolbar menu, pull-to-refresh,
 * the game list and the banner. Each change to vipLevels repaints the banner and moves it to the
 * last enabled level. Tapping a banner page opens a level dialog, and tapping a game opens its
 * detail through AccountNavigator. The dialog fields keep the current instance, so a repeat tap
 * while a dialog is showing does nothing.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.adapter.WatchVideoGameAdapter;
import com.galrabex.play.ui.user.vm.VipVM;
import com.galrabex.play.widgets.dialog.AvailableTodayDialog;
import com.galrabex.play.widgets.dialog.VipLevelDialog;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import unnamed.RouterManager;
import unnamed.VipActivityBinding;
import unnamed.VipLevelHelper;
import unnamed.VipBannerItemBinder;
import unnamed.VipLevelListCallback;
import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.DensityUtils;

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/App/user/MyVip")
public class VipActivity extends BaseActivity<VipVM, VipActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mBinding.setVm(mViewModel);
        mBinding.setMenuListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every menu item is reported as consumed by returning true, but only actionMyVip
                // navigates anywhere.
                if (item.getItemId() == R.id.actionMyVip) {
                    AccountNavigator.jumpMyVipRules();
                }
                return true;
            }
        });
        // The value is in pixels, so the user must drag 500 px before a refresh starts.
        mBinding.refreshLayout.setDistanceToTriggerSync(500);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.reFreshData();
                // The spinner is hidden as soon as the reload is requested and does not wait for
                // the data to arrive.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
        // Starts with no data; the gamesLiveData observer below fills the list.
        adapter = new WatchVideoGameAdapter(R.layout.layout_game_watch_video_item, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameBean bean = (GameBean) adapter.getItem(position);
                // A null item is skipped, so a tap only navigates when the adapter returns a game
                // for that position.
                if (bean != null)
                    AccountNavigator.jumpXWDetail(bean);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.gamesLiveData.observe(this, new Observer<List<GameBean>>() {
            @Override
            public void onChanged(List<GameBean> gameBeans) {
                adapter.setNewData(gameBeans);
            }
        });
        VipBannerItemBinder mBannerBinder = new VipBannerItemBinder();
        mBannerBinder.setListener(new VipBannerItemBinder.VipBannerListener() {
            @Override
            public void onItemClick(VipLevelBean data) {
                showVipLevelDialog(data);
            }

            @Override
            public void onClick() {
                RouterManager.getInstance().build("/App/user/ActiveDetail").navigation();
            }
        });
        // The callback passes the changed list to onChange as sender. It only takes effect once it
        // is registered on vipLevels further down.
        ObservableList.OnListChangedCallback callback = ObservableListUtil.getListChangedCallback(new VipLevelListCallback() {

            @Override
            public void onChange(ObservableList sender) {
                // select the last level that is enabled
                int currentItem = 0;
                // A null or empty list leaves currentItem at 0. Otherwise the loop keeps
                // overwriting the index, so the last enabled level wins. For example, with levels
                // [enabled, enabled, disabled] it picks 1.
                if (Utils.checkListNotEmpty(sender)) {
                    for (int i = 0; i < sender.size(); i++) {
                        VipLevelBean levelBean = (VipLevelBean) sender.get(i);
                        if (VipLevelHelper.isEnableState(levelBean.getType(), levelBean.getState())) {
                            currentItem = i;
                        }
                    }
                }

                mBinding.bannerViewPager.a(sender);
                mBinding.bannerViewPager.setCurrentItem(currentItem);
            }
        });
        // From here on, changes to vipLevels run the callback above.
        mViewModel.vipLevels.addOnListChangedCallback(callback);
        BannerViewPager banner = mBinding.bannerViewPager;
        banner.q(false);
        banner.C(DensityUtils.dp2px(12.0F));
        banner.E(DensityUtils.dp2px(15.0F));
        banner.D(2);
        banner.y(8);
        // The lambda returns the single mBannerBinder on every call, so all pages share that
        // binder and its listener.
        banner.s(() -> mBannerBinder);
        banner.a(mViewModel.vipLevels);
    }

    /**
     * Holds the last level dialog, so a repeat tap can be ignored while it is still showing.
     */
    public VipLevelDialog vipLevelDialog;

    private void showVipLevelDialog(VipLevelBean vipLevelBean) {
        // The branch is empty on purpose: while a level dialog is showing, a new tap is ignored.
        if (vipLevelDialog != null && vipLevelDialog.isShowing()) {
        }else{
            //刷新VIP等级弹框
            vipLevelDialog = new VipLevelDialog(mContext);
            vipLevelDialog.show();
            vipLevelDialog.setVipInfo(vipLevelBean);
        }
    }



    public AvailableTodayDialog availableTodayDialog;

    private void showAvailableTodayDialog() {
        if (availableTodayDialog != null && availableTodayDialog.isShowing()) {
        }else{
          //可领取弹框
            availableTodayDialog = new AvailableTodayDialog(mContext);
            availableTodayDialog.show();
            // If receiveInfo is null, the dialog is still shown, just without any VIP info set.
            if(mViewModel.receiveInfo != null){
                availableTodayDialog.setVipInfo(mViewModel.receiveInfo.get());
            }
        }

    }

    /**
     * Assigned in initData; it is null before that runs.
     */
    public WatchVideoGameAdapter adapter;

    /**
     * The body of the banner's holder creator (VipStatusAction): the holder is the VIP level binder.
     */
    public static VipBannerItemBinder onHolderCreated(VipBannerItemBinder binder) {
        return binder;
    }
}
