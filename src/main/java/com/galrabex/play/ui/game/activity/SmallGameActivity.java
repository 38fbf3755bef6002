/*
 * Shows the mini-game screen as four grids, each fed by one observable list in SmallGameVM:
 * rankGames, welfareGames, localGames and nfMiniGames. Each list gets an adapter and a change
 * callback. The callbacks are kept in fields so onDestroy can detach the same instances. Taps hand
 * the tapped bean to MiniGameJumper, and the two welfare-style grids pass different flags from the
 * two joyous-style grids. View-model messages either stop the refresh indicator or show a coupon
 * dialog, and the app bar's offset decides whether pull-to-refresh is allowed. An account callback
 * is registered with AppResourceManager before initAccount runs, and initAccount runs again on
 * every new intent. Any login payload received is stored per user and passed to the view model.
 */
package com.galrabex.play.ui.game.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.game.viewmodel.SmallGameVM;
import com.galrabex.play.ui.main.adapter.JoyousGameAdapter;
import com.galrabex.play.ui.main.adapter.WelfareGameAdapter;
import com.galrabex.play.widgets.dialog.CouponRewardDialog;

import unnamed.AppComponent;
import unnamed.AppResourceManager;
import unnamed.GameAccountCallback;
import unnamed.GeneratedSmallGameBinding;
import unnamed.GridDividerDecoration;
import unnamed.GridSpacingDecoration;
import unnamed.PlayLogger;
import unnamed.MiniGameJumper;

@Route(path = "/App/Game/ArenaCompetition")
public class SmallGameActivity extends BaseActivity<SmallGameVM, GeneratedSmallGameBinding> {


    /**
     * Despite the field names, happyGameAdapter shows localGames and joyousGameAdapter shows
     * nfMiniGames.
     */
    public JoyousGameAdapter happyGameAdapter;
    public JoyousGameAdapter joyousGameAdapter;

    public WelfareGameAdapter rankGameAdapter;

    public WelfareGameAdapter welfareGameAdapter;

    /**
     * These callbacks are stored so onDestroy can pass the exact registered instances to
     * removeOnListChangedCallback.
     */
    public ObservableList.OnListChangedCallback rankGameCallback;
    public ObservableList.OnListChangedCallback welfareGameCallback;
    public ObservableList.OnListChangedCallback happyGameCallback;
    public ObservableList.OnListChangedCallback joyousGameCallback;

    /**
     * Holds the last coupon dialog created, so a second reward does not open a second dialog and
     * onDestroy can dismiss it.
     */
    public CouponRewardDialog couponRewardDialog;

    private void showCouponRewardDialog(MyCoupon reward) {
        // If a dialog is already visible, the new reward is dropped rather than queued.
        if (null != couponRewardDialog && couponRewardDialog.isShowing()) {
            return;
        }

        couponRewardDialog = new CouponRewardDialog(mContext);
        couponRewardDialog.show();
        // The reward is set after show(), on the dialog just created.
        couponRewardDialog.setCouponReward(reward);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mBinding.setViewModel(mViewModel);


        rankGameAdapter = new WelfareGameAdapter(R.layout.layout_welfare_game_item, mViewModel.rankGames);
        rankGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean data = (SmallGameBean) adapter.getItem(position);
                // Rank and welfare items pass false, true to miniGameJump, while local and
                // nfMiniGames items below pass true, false.
                MiniGameJumper.miniGameJump(mActivity, data, false, true);
            }
        });

        welfareGameAdapter = new WelfareGameAdapter(R.layout.layout_welfare_game_item, mViewModel.welfareGames);
        welfareGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean data = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, data, false, true);
            }
        });


        happyGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, mViewModel.localGames);
        happyGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean data = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, data, true, false);
            }
        });
        joyousGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, mViewModel.nfMiniGames);
        joyousGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean data = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, data, true, false);
            }
        });


        // Rank and welfare grids use 2 columns with a spacing of 1, and the happy and joyous grids
        // below use 4 columns with a spacing of 16. The first decoration argument matches each
        // grid's span count.
        mBinding.rankGameList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rankGameList.addItemDecoration(new GridSpacingDecoration(2, ScreenUtils.dip2px(1), false));
        mBinding.welfareGameList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.welfareGameList.addItemDecoration(new GridDividerDecoration(2, ScreenUtils.dip2px(1), false));

        mBinding.happyGameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.happyGameList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(16), false));
        mBinding.joyousGameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.joyousGameList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(16), false));


        mBinding.rankGameList.setAdapter(rankGameAdapter);
        mBinding.welfareGameList.setAdapter(welfareGameAdapter);
        mBinding.happyGameList.setAdapter(happyGameAdapter);
        mBinding.joyousGameList.setAdapter(joyousGameAdapter);

        //监听数据通知刷新列表数据
        rankGameCallback = ObservableListUtil.getListChangedCallback(rankGameAdapter);
        welfareGameCallback = ObservableListUtil.getListChangedCallback(welfareGameAdapter);
        happyGameCallback = ObservableListUtil.getListChangedCallback(happyGameAdapter);
        joyousGameCallback = ObservableListUtil.getListChangedCallback(joyousGameAdapter);


        // Each callback goes on the list its adapter was built over, so a callback never refreshes
        // the wrong grid.
        mViewModel.rankGames.addOnListChangedCallback(rankGameCallback);
        mViewModel.welfareGames.addOnListChangedCallback(welfareGameCallback);

        mViewModel.localGames.addOnListChangedCallback(happyGameCallback);
        mViewModel.nfMiniGames.addOnListChangedCallback(joyousGameCallback);

        //Event
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {

                if (message != null) {
                    int eventFlag = message.what;


                    switch (eventFlag) {

                        // Event 1000 turns off the refresh indicator that a pull started.
                        case 1000:
                            mBinding.refreshLayout.setRefreshing(false);
                            break;

                        case 1001:
                            // The coupon travels in message.obj, and a message without one shows
                            // no dialog.
                            MyCoupon reward = (MyCoupon) message.obj;
                            if (null != reward) {
                                showCouponRewardDialog(reward);
                            }
                            break;


                    }


                }
            }


        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing.
                // An offset of -120, for example, disables pull-to-refresh until the bar is back
                // at the top.
                if (verticalOffset >= 0) {//当verticalOffset >= 0的时候,允许下拉刷新
                    mBinding.refreshLayout.setEnabled(true);
                } else {
                    mBinding.refreshLayout.setEnabled(false);
                }
            }
        });


        // The callback is registered before initAccount below, and the same callback stays in
        // place for the initAccount call in onNewIntent.
        AppResourceManager.setAccountCallback(new GameAccountCallback() {
            @Override
            public void onRestorePayload(String loginInfo) {
                PlayLogger.info("onGameAccount loginInfo received");
                // An empty payload, or one arriving while logged out, is dropped. Otherwise it is
                // saved under the user id as a string, for example key "42" for user 42.
                if (!TextUtils.isEmpty(loginInfo) && isLogin()) {
                    SPUtils.getInstance().saveString(getUserBean().getUserid() + "", loginInfo);

                    if (mViewModel != null) {
                        // The view model is told only if it still exists when the callback fires.
                        mViewModel.saveUserGameInfo(loginInfo);
                    }
                }
            }
        });

        AppResourceManager.initAccount();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed through the base class helper here, so it does not outlive the
        // screen.
        dismissDialog(couponRewardDialog);
        if (mViewModel != null) {
            // Detaching the four callbacks stops the view model's lists from calling into this
            // activity's adapters after it is destroyed.
            mViewModel.rankGames.removeOnListChangedCallback(rankGameCallback);
            mViewModel.welfareGames.removeOnListChangedCallback(welfareGameCallback);
            mViewModel.localGames.removeOnListChangedCallback(happyGameCallback);
            mViewModel.nfMiniGames.removeOnListChangedCallback(joyousGameCallback);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused with a new intent, the account setup runs again, and the
        // callback registered in initData still receives the result.
        AppResourceManager.initAccount();

    }

    @Override
    public void setupDaggerComponent() {
        // Injection happens here, so fields injected by AppComponent are filled by this call.
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_game;
    }
}
