/*
 * Drives a mini-game screen made of four grids. initData wires four adapters to four observable
 * lists in SmallGameVM (rankGames, welfareGames, localGames, nfMiniGames), keeps the change
 * callbacks in fields and registers them so list changes redraw the grids. onDestroy removes those
 * same callbacks and closes the coupon dialog. A single-live-event observer either ends the
 * refresh spinner or shows a coupon dialog, depending on the message code. An app-bar offset
 * listener allows pull-to-refresh only when the bar is fully expanded, and an account callback,
 * installed before account setup starts, stores any returned game user id for the logged-in user.
 */
package com.galrabex.play.ui.main.view;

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
import unnamed.BaseFragment;
import unnamed.FragmentSmallGameBinding;
import unnamed.GameAccountCallback;
import unnamed.GridDividerDecoration;
import unnamed.GridSpacingDecoration;
import unnamed.PlayLogger;
import unnamed.MiniGameJumper;

@Route(path = "/App/Main/SmallGameFragment")
public class GameFragment extends BaseFragment<SmallGameVM, FragmentSmallGameBinding> {
    /**
     * These four adapters pair with the four callback fields below. Each callback must be the same
     * object when added and when removed, which is why they are kept in fields.
     */
    public WelfareGameAdapter rankGameAdapter;
    public WelfareGameAdapter welfareGameAdapter;
    public JoyousGameAdapter happyGameAdapter;
    public JoyousGameAdapter joyousGameAdapter;
    public ObservableList.OnListChangedCallback rankGameCallback;
    public ObservableList.OnListChangedCallback welfareGameCallback;
    public ObservableList.OnListChangedCallback happyGameCallback;
    public ObservableList.OnListChangedCallback joyousGameCallback;
    public CouponRewardDialog couponRewardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_small_game;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    /**
     * Shows at most one coupon dialog: a new one is made only when none exists or the last one has
     * closed, and the coupon is set after show.
     */
    private void showCouponRewardDialog(MyCoupon coupon) {
        if (couponRewardDialog != null && couponRewardDialog.isShowing()) return;
        couponRewardDialog = new CouponRewardDialog(mContext);
        couponRewardDialog.show();
        couponRewardDialog.setCouponReward(coupon);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        rankGameAdapter = new WelfareGameAdapter(R.layout.layout_welfare_game_item, mViewModel.rankGames);
        rankGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean item = (SmallGameBean) adapter.getItem(position);
                // Rank and welfare items are launched with flags false, true; the happy and joyous
                // grids below pass true, false.
                MiniGameJumper.miniGameJump(mActivity, item, false, true);
            }
        });

        welfareGameAdapter = new WelfareGameAdapter(R.layout.layout_welfare_game_item, mViewModel.welfareGames);
        welfareGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean item = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, item, false, true);
            }
        });

        happyGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, mViewModel.localGames);
        happyGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean item = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, item, true, false);
            }
        });

        joyousGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, mViewModel.nfMiniGames);
        joyousGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean item = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, item, true, false);
            }
        });

        // Rank and welfare grids use two columns with dip2px(1) spacing, while the happy and
        // joyous grids use four columns with dip2px(16). The rank grid uses GridSpacingDecoration,
        // but the welfare grid uses GridDividerDecoration.
        mBinding.rankRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rankRecyclerView.addItemDecoration(new GridSpacingDecoration(2,ScreenUtils.dip2px(1),false));

        mBinding.welfareRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.welfareRecyclerView.addItemDecoration(new GridDividerDecoration(2,ScreenUtils.dip2px(1),false));

        mBinding.happyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.happyRecyclerView.addItemDecoration(new GridSpacingDecoration(4,ScreenUtils.dip2px(16),false));

        mBinding.joyousRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.joyousRecyclerView.addItemDecoration(new GridSpacingDecoration(4,ScreenUtils.dip2px(16),false));

        mBinding.rankRecyclerView.setAdapter(rankGameAdapter);
        mBinding.welfareRecyclerView.setAdapter(welfareGameAdapter);
        mBinding.happyRecyclerView.setAdapter(happyGameAdapter);
        mBinding.joyousRecyclerView.setAdapter(joyousGameAdapter);

        // The callbacks are created from the adapters here and held in fields so onDestroy can
        // detach exactly these instances. Without that removal, the view model's lists would keep
        // these callbacks, and through them the adapters, after the fragment is gone.
        rankGameCallback = ObservableListUtil.getListChangedCallback(rankGameAdapter);
        welfareGameCallback = ObservableListUtil.getListChangedCallback(welfareGameAdapter);
        happyGameCallback = ObservableListUtil.getListChangedCallback(happyGameAdapter);
        joyousGameCallback = ObservableListUtil.getListChangedCallback(joyousGameAdapter);
        mViewModel.rankGames.addOnListChangedCallback(rankGameCallback);
        mViewModel.welfareGames.addOnListChangedCallback(welfareGameCallback);
        mViewModel.localGames.addOnListChangedCallback(happyGameCallback);
        mViewModel.nfMiniGames.addOnListChangedCallback(joyousGameCallback);
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // A null message is ignored, and codes other than 1000 and 1001 fall to default
                // and do nothing.
                if (msg != null) {
                    switch (msg.what) {
                        case 1000: // loading finished
                            mBinding.refreshLayout.setRefreshing(false);

                            break;
                        case 1001: // coupon reward available
                            // For code 1001 the payload is read from msg.obj as a MyCoupon, and a
                            // null payload shows no dialog.
                            MyCoupon coupon = (MyCoupon) msg.obj;
                            if (coupon != null) {
                                showCouponRewardDialog(coupon);
                            }
                            break;
                        default:

                            break;
                    }
                }
            }
        });

        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses.
                // For example, -40 turns refresh off and a return to 0 turns it back on.
                if (verticalOffset >= 0) {
                    mBinding.refreshLayout.setEnabled(true);
                } else {
                    mBinding.refreshLayout.setEnabled(false);
                }
            }
        });
        // The callback is set before initAccount runs, so any result that initAccount delivers
        // through it has a receiver.
        AppResourceManager.setAccountCallback(new GameAccountCallback() {
            @Override
            public void onRestorePayload(String userId) {
                PlayLogger.info("onGameAccount loginInfo: %s", userId);
                // The id is saved only when it is non-empty and a user is logged in. The key is
                // the logged-in user's id turned into a string, so each local user keeps a
                // separate stored game id; for example, user 42 stores under "42".
                if (!TextUtils.isEmpty(userId) && isLogin()) {
                    SPUtils.getInstance().saveString(getUserBean().getUserid() + "", userId);
                    // The view model is updated after the local save, and that step is skipped if
                    // the view model is null.
                    if (mViewModel != null) {
                        mViewModel.saveUserGameInfo(userId);
                    }

                }
            }
        });
        AppResourceManager.initAccount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The coupon dialog is handed to dismissDialog before the list callbacks are detached; the
        // field is still null if no coupon was ever shown.
        dismissDialog(couponRewardDialog);
        if (mViewModel != null) {
            // Each remove uses the same callback object that initData added to the same list.
            mViewModel.rankGames.removeOnListChangedCallback(rankGameCallback);
            mViewModel.welfareGames.removeOnListChangedCallback(welfareGameCallback);
            mViewModel.localGames.removeOnListChangedCallback(happyGameCallback);
            mViewModel.nfMiniGames.removeOnListChangedCallback(joyousGameCallback);
        }
    }
}
