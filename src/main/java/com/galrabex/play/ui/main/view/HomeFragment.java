/*
 * Builds the home screen. It wires several four-column game grids, a banner pager and a notice
 * ticker to HomeVM LiveData, and turns view-model messages and LiveEventBus events into dialogs
 * and bottom popups. Data flows from LiveData and single-message events into adapters and dialog
 * setters, and clicks go back into HomeVM calls or navigation helpers. Shared fields order the
 * popups: haveSignIn and haveCoupon queue the sign-in award and coupon dialogs behind each other,
 * and floatStatus with needAnim serialises the welfare badge's slide-out and slide-in animations.
 * Everything is wired in initData. The other lifecycle callbacks refresh data, pause or resume
 * views and release dialogs.
 */
package com.galrabex.play.ui.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.data.model.SignList;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.data.model.WatchVideos;
import com.galrabex.play.common.data.model.WatchVideosBean;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.widgets.ChickRefreshHeader;
import com.galrabex.play.common.widgets.MySmartSrollView;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.main.adapter.HomeContentAdapter;
import com.galrabex.play.ui.main.adapter.HomeCpaAdapter;
import com.galrabex.play.ui.main.adapter.HomeCplAdapter;
import com.galrabex.play.ui.main.adapter.JoyousGameAdapter;
import com.galrabex.play.ui.main.adapter.RankGameAdapter;
import com.galrabex.play.ui.main.vm.HomeVM;
import com.galrabex.play.widgets.FigureIndicatorView;
import com.galrabex.play.widgets.dialog.CouponDialog;
import com.galrabex.play.widgets.dialog.HomeTaskSuccessDialog;
import com.galrabex.play.widgets.dialog.HomeWelfareDialog;
import com.galrabex.play.widgets.dialog.SignAwardDialog;
import com.galrabex.play.widgets.dialog.SignDialog;
import com.galrabex.play.widgets.dialog.VipShowDialog;
import com.galrabex.play.widgets.dialog.WatchVideosDialog;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RouterManager;
import unnamed.MiniGameJumper;
import unnamed.ScalePageTransformer;
import unnamed.CpaJumper;
import unnamed.AccountNavigator;
import unnamed.HomeTaskPopupWindow;
import unnamed.RewardAdManager;
import unnamed.GameInfoProvider;
import unnamed.RandomGamePopupWindow;
import unnamed.HomeFragmentBinding;
import unnamed.AppComponent;
import unnamed.DensityUtils;
import unnamed.BaseFragment;
import unnamed.AppResourceManager;
import unnamed.ClockGuideHelper;
import unnamed.GridSpacingDecoration;
import unnamed.GridDividerDecoration;
import unnamed.PlayLogger;
import unnamed.IndicatorView;
import io.reactivex.functions.Consumer;
import unnamed.ConfirmCallback;

/**
 * 首页
 */
@Route(path = "/App/Main/HomeFragment")
public class HomeFragment extends BaseFragment<HomeVM, HomeFragmentBinding> {


    /***     首页部分    **/
    public HomeContentAdapter homeAdapter;//首页部分
    /**
     * Each of these adapters backs one four-column grid. The cpl and cpa adapters start from the
     * view model's gameBeans and gameItems lists, the others start from null, and all are then
     * refilled by their LiveData observers.
     */
    public HomeCplAdapter cplAdapter;
    public HomeCpaAdapter cpaAdapter;
    public RankGameAdapter rankGameAdapter;
    public JoyousGameAdapter happyGameAdapter;
    public JoyousGameAdapter joyousGameAdapter;

    /******************    签到     *********************/
    public SignDialog signDialog;
    /**
     * Each of these dialogs is created on demand by its own show method, and onDestroy dismisses
     * whichever of them exist.
     */
    public SignAwardDialog signAwardDialog;
    public VipShowDialog vipShowDialog;
    public WatchVideosDialog watchVideosDialog;

    /**
     * True between onResume and onPause. onHiddenChanged starts the welfare guide only when the
     * fragment is both resumed and not hidden.
     */
    public boolean isResume;

    /**
     * Read again inside the delayed guide runnable, so hiding the fragment during the 1200 ms
     * delay stops the guide from appearing.
     */
    public boolean isHideToUser;//是否隐藏了页面

    public Animation out;//福利区 划出动画
    public Animation in;//福利区 划入动画
    /**
     * Set when a scroll change arrives while the badge is mid-animation. The running animation's
     * end handler clears it and replays the opposite showWelfare call.
     */
    public boolean needAnim = false;//是否需要执行动画

    /*****************   优惠券弹窗    *********************/
    public CouponDialog couponDialog;
    /**
     * These two flags let the coupon dialog and the sign-in award dialog queue behind each other.
     * Whichever dialog closes first re-sends the other's event if that flag is still set.
     */
    public boolean haveCoupon = false;
    public boolean haveSignIn = false;

    /**
     * Holds the clock-in reminder dialog built in showClockTipsDialog.
     */
    public CommonDialog commonDialog;

    /*****************   弹窗    *********************/
    public HomeTaskPopupWindow popupWindow;
    /**
     * Both popups are set back to null in their dismiss listeners, so the next show call builds a
     * fresh instance.
     */
    public RandomGamePopupWindow randomGamePopupWindow;

    /*****************   福利区    *********************/
    public HomeWelfareDialog homeWelfareDialog;

    public HomeTaskSuccessDialog homeTaskSuccessDialog;

    /**
     * Set by the signInInfo observer from the states of the first sign list entries when issign is
     * 0. A worked example is given there.
     */
    public int videoPosition;

    /*** 是否展示福利区引导弹窗**/
    public boolean showWare;

    /**** 福利区域状态***/
    public int floatStatus = 0;//0:默认(全部展示) 1：隐藏（福利区）状态 2:出现状态 3：消失状态

    /***播放视频时 是否点击了 广告**/
    public boolean isClickTAd = false;

    public RewardAdManager rewardManager;//激励广告

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardManager = new RewardAdManager(mActivity);
        mBinding.setVm((HomeVM) mViewModel);
        //首页广告位和首页4个游戏位  公共用HomeContentAdapter
        homeAdapter = new HomeContentAdapter(null);
        // Grid cells go through executeBanner, the same path the banner pager's clicks take, so
        // both surfaces follow the same nav-link rules.
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBannerBean bannerBean = (HomeBannerBean) adapter.getItem(position);
                executeBanner(bannerBean);
            }
        });
        // Four columns with 10dp gaps. This grid uses GridDividerDecoration, while the game grids
        // below use GridSpacingDecoration.
        mBinding.homeContentList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.homeContentList.addItemDecoration(new GridDividerDecoration(4, ScreenUtils.dip2px(10), false));
        mBinding.homeContentList.setAdapter(homeAdapter);
        // A non-focusable list cannot take focus and scroll its parent when new data is laid out.
        mBinding.homeContentList.setFocusable(false);
        // homeBanners is observed twice, here for this grid and again further down for the banner
        // pager, so one emission refreshes both.
        mViewModel.homeBanners.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(List<HomeBannerBean> bannerBeans) {
                if (homeAdapter != null)
                    homeAdapter.setNewData(bannerBeans);
            }
        });
        //公告
        mViewModel.notices.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // A null list leaves the previous notice texts in place.
                if (list != null) {
                    mBinding.noticeView.setTextList(list);
                }
            }
        });

        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Compares the absolute offset with the full scroll range. Fully collapsed
                // disables contentLayout, fully expanded re-enables it, and any offset in between
                // keeps the last state. With a range of 300: offset -300 disables, -120 changes
                // nothing, 0 enables. With a range of 0, offset 0 meets the first branch and
                // disables.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int verticalOffsetAbs = Math.abs(verticalOffset);
                if (verticalOffsetAbs >= totalScrollRange) {
                    mBinding.contentLayout.setEnabled(false);
                } else if (verticalOffsetAbs == 0) {
                    mBinding.contentLayout.setEnabled(true);
                }
            }
        });
        // Built on the view model's gameBeans list, then replaced by whatever gameBeanList emits.
        cplAdapter = new HomeCplAdapter(R.layout.layout_home_cpl_item, mViewModel.gameBeans);
        cplAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameBean gameBean = (GameBean) adapter.getItem(position);
                // A null item produces no navigation.
                if (gameBean != null)
                    AccountNavigator.jumpXWDetail(gameBean);
            }
        });
        mBinding.cplList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.cplList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(10), false));
        mBinding.cplList.setAdapter(cplAdapter);
        mViewModel.gameBeanList.observe(this, new Observer<List<GameBean>>() {
            @Override
            public void onChanged(List<GameBean> gameBeans) {
                if (cplAdapter != null)
                    cplAdapter.setNewData(gameBeans);
            }
        });
        cpaAdapter = new HomeCpaAdapter(R.layout.layout_home_cpa_item, mViewModel.gameItems);
        cpaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameItem gameItem = (GameItem) adapter.getItem(position);
                if (gameItem != null) {
                    // Only the item's adid is passed on to the CPA detail screen.
                    CpaJumper.jumpCpaDetails(mActivity, gameItem.getAdid());
                }
            }
        });
        mBinding.cpaList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.cpaList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(10), false));
        mBinding.cpaList.setAdapter(cpaAdapter);
        mViewModel.gameItemList.observe(this, new Observer<List<GameItem>>() {
            @Override
            public void onChanged(List<GameItem> list) {
                if (cpaAdapter != null)
                    cpaAdapter.setNewData(list);
            }
        });

        rankGameAdapter = new RankGameAdapter(R.layout.layout_home_mini_game_item, null);
        rankGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean gameBean = (SmallGameBean) adapter.getItem(position);
                // Rank grid items open with the flags false, true. The happy and joyous grids
                // below pass true, false.
                MiniGameJumper.miniGameJump(mActivity, gameBean, false, true);
            }
        });
        mBinding.rankGameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rankGameList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(10), false));
        mBinding.rankGameList.setAdapter(rankGameAdapter);
        mViewModel.smallGames.observe(this, new Observer<List<SmallGameBean>>() {
            @Override
            public void onChanged(List<SmallGameBean> list) {
                if (rankGameAdapter != null)
                    rankGameAdapter.setNewData(list);
            }
        });

        happyGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, null);
        happyGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean gameBean = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, gameBean, true, false);
            }
        });
        mBinding.happyGameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.happyGameList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(16), false));
        mBinding.happyGameList.setAdapter(happyGameAdapter);
        // The happy grid is fed by rankGames, while rankGameAdapter above is fed by smallGames.
        mViewModel.rankGames.observe(this, new Observer<List<SmallGameBean>>() {
            @Override
            public void onChanged(List<SmallGameBean> list) {
                happyGameAdapter.setNewData(list);
            }
        });

        joyousGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item, null);
        joyousGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmallGameBean gameBean = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, gameBean, true, false);
            }
        });
        mBinding.joyousGameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.joyousGameList.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(16), false));
        mBinding.joyousGameList.setAdapter(joyousGameAdapter);
        // The joyous grid is fed by nfGames.
        mViewModel.nfGames.observe(this, new Observer<List<SmallGameBean>>() {
            @Override
            public void onChanged(List<SmallGameBean> list) {
                joyousGameAdapter.setNewData(list);
            }
        });

        ScalePageTransformer pageTransformer = new ScalePageTransformer(15);

        BannerViewPager viewPager = mBinding.bannerViewPager;
        viewPager.q(true);
        viewPager.C(ScreenUtils.dip2px(15));
        viewPager.D(2);
        viewPager.s(() -> pageTransformer);
        viewPager.v(0);
        viewPager.x(4);
        viewPager.t(getResources().getColor(R.color.white_48), getResources().getColor(R.color.white));
        viewPager.w(0, 0, 0, DensityUtils.dp2px(18));
        viewPager.u(DensityUtils.dp2px(5));
        viewPager.z(DensityUtils.dp2px(10), DensityUtils.dp2px(29));
        viewPager.B(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The banner index is used against the current value of homeBanners. It depends on the
                // pager having been fed that same list by the observer below.
                HomeBannerBean homeBannerBean = mViewModel.homeBanners.getValue().get(position);
                executeBanner(homeBannerBean);
            }
        });
        viewPager.a(new ArrayList<HomeBannerBean>());
        mViewModel.homeBanners.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(List<HomeBannerBean> list) {
                viewPager.a(list);
            }
        });
        mViewModel.signInInfo.observe(this, new Observer<SignInInfo>() {
            @Override
            public void onChanged(SignInInfo signInInfo) {
                // Null info or an empty sign list is ignored, matching the early return in
                // showSign.
                if (signInInfo != null) {
                    if (Utils.checkListNotEmpty(signInInfo.getSignlist())) {
                        // videoPosition is recomputed only when issign is 0. A first entry with
                        // state 0 gives 0. Otherwise a second entry with state 0 or 1 gives 1, and
                        // anything else gives 2. For example, states 2, 1 give 1, and states 2, 2
                        // give 2.
                        if (signInInfo.getIssign() == 0) {
                            List<SignList> signLists = signInInfo.getSignlist();
                            if (signLists.get(0).getState() == 0) {
                                videoPosition = 0;
                            } else if (signLists.get(1).getState() == 0 || signLists.get(1).getState() == 1) {
                                videoPosition = 1;
                            } else {
                                videoPosition = 2;
                            }
                        }
                        // Called with false, it applies the latest info to a new or existing
                        // SignDialog without showing it.
                        showSign(false);
                    }
                }
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new ChickRefreshHeader(getActivity()));
        // Scrolling hides the welfare badge and stopping brings it back, but only while the view
        // model reports the welfare area as shown.
        mBinding.refreshLayout.setScrolledListener(new MySmartSrollView.OnMoveListener() {
            @Override
            public void onScrollChanged(boolean isMove) {
                if (mViewModel == null || !mViewModel.isWelfareShown()) return;
                PlayLogger.log("isScroll:%s isMove:%s", mBinding.scrollView.isScroll(), isMove);
                showWelfare(isMove);
            }
        });
        // A non-null bean only reloads the reward and refreshes the dialog if it is already open.
        // This path never opens the dialog.
        mViewModel.watchVideosInfo.observe(this, new Observer<WatchVideosBean>() {
            @Override
            public void onChanged(WatchVideosBean bean) {
                if (bean != null) showWatchVideos(false);
            }
        });
        // Single messages from the view model, dispatched on message.what. Codes not listed are
        // ignored.
        registerSingleLiveEvent(new androidx.lifecycle.Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message == null) return;
                switch (message.what) {
                    case 1000://结束刷新
                        mBinding.refreshLayout.finishRefresh();
                        break;
                    case 1001:
                        // 1001 opens the sign dialog for a logged-in user and starts login
                        // otherwise.
                        if (isLogin()) {
                            showSign(true);
                        } else {
                            login();
                        }
                        break;
                    case 1002:
                        // 1002 carries SignInInfo in message.obj. haveSignIn is set before the
                        // award dialog opens, so a coupon event arriving meanwhile waits (see
                        // event 1015).
                        if (isLogin()) {
                            Object object = message.obj;
                            if (object != null) {
                                SignInInfo inInfo = (SignInInfo) object;
                                if (inInfo != null) {
                                    haveSignIn = true;
                                    PlayLogger.log("签到-> 金币->%s", inInfo.getSign_glod());
                                    showSignAward(inInfo);
                                }
                            }
                        }
                        break;
                    case 1006://福利区弹窗
                        showWelfareDialog();
                        break;
                    case 1007://显示打卡提醒Dialog
                        // 1007 expects a ShowInfo in obj, and a null obj shows nothing.
                        ShowInfo showInfo = (ShowInfo) message.obj;
                        if (showInfo != null) {
                            showClockTipsDialog(showInfo);
                        }
                        break;
                    case 1008:
                        // 1008 is the stopped-moving half of showWelfare, which slides the badge
                        // back in when it is hidden.
                        showWelfare(false);
                        break;
                    case 1010:
                        VipShow vipShow = (VipShow) message.obj;
                        if (vipShow != null) {
                            showVipShowDialog(vipShow);
                        }
                        break;
                    case 1013:
                        //首页任务中心
                        showHomeTaskPop(false, false);
                        break;
                    case 1014:
                        // 1014 expects a WatchVideos in obj and shows its reward gold and message.
                        WatchVideos watchVideos = (WatchVideos) message.obj;
                        showHomeTaskSuccessDialog(watchVideos.getReward_gold(), watchVideos.getMsg());
                        break;
                    case 1015:
                        if (mViewModel != null) {
                            // 1015 shows coupons only when no sign-in award is pending. Otherwise
                            // haveCoupon stays true, and the award dialog's dismiss listener
                            // re-sends 1015.
                            List<MyCoupon> coupons = mViewModel.getCoupons();
                            if (Utils.checkListNotEmpty(coupons)) {
                                haveCoupon = true;
                                if (!haveSignIn)
                                    showCouponDialog(coupons);
                            }
                        }
                        break;
                    case 1016:
                        // 1016 opens the mini game described by GameInfoProvider.
                        MiniGameJumper.miniGameJump(mActivity, GameInfoProvider.getMinGameInfo());
                        break;
                }
            }
        });
        // Dismisses the task popup on every event, then opens the sign dialog only for true.
        LiveEventBus.get("message_dissmiss_pop", Boolean.class)
                .observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        dismissPopupWindow(popupWindow);//关闭弹窗
                        if (aBoolean)
                            showSign(true);//弹出签到弹窗
                    }
                });
        // For true, the task popup opens with its title shown and without changing its page. Once
        // the interval's tick value reaches 3, it is shown again with the title hidden, still
        // keeping the current page.
        LiveEventBus.get("message_pop_home_task_show_tips", Boolean.class)
                .observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            showHomeTaskPop(true, true);
                            mViewModel.setInterval(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (aLong >= 3) {
                                        showHomeTaskPop(false, true);//切换下对应页面
                                    }
                                }
                            }, 3, TimeUnit.SECONDS);
                        }
                    }
                });
        // Opens the task popup without a title, on the page given by getWeekTaskFlag.
        LiveEventBus.get("message_pop_home_task", Boolean.class)
                .observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean)
                            showHomeTaskPop(false, false);
                    }
                });
        LiveEventBus.get("message_open_home_sign", Boolean.class)
                .observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean)
                            showSign(true);
                    }
                });

        // Only navigates to the watch-video screen. The dialog flow in showWatchVideos is not used
        // on this path.
        LiveEventBus.get("message_pop_watch_video", Boolean.class)
                .observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            AccountNavigator.jumpWatchVideo();
                        }
                    }
                });
    }

    private IndicatorView setupIndicatorView() {
        FigureIndicatorView indicatorView = new FigureIndicatorView(getContext());
        indicatorView.setTextSize(DensityUtils.dp2px(13));
        indicatorView.setBackgroundColor(getResources().getColor(R.color.transparent));
        return indicatorView;
    }


    @Override
    public void onDestroy() {
        // AppResourceManager is released before any dialog is closed. signDialog is dismissed and
        // then destroyed, while watchVideosDialog is destroyed and then dismissed. The final
        // no-argument dismissDialog is the base class's own.
        super.onDestroy();
        AppResourceManager.release();
        dismissDialog(signDialog);
        if (signDialog != null)
            signDialog.onDestroy();
        if (watchVideosDialog != null)
            watchVideosDialog.onDestroy();
        dismissDialog(watchVideosDialog);
        dismissDialog(signAwardDialog);
        dismissDialog(homeTaskSuccessDialog);
        dismissDialog(commonDialog);
        dismissDialog(vipShowDialog);
        dismissPopupWindow(popupWindow);
        dismissPopupWindow(randomGamePopupWindow);
        dismissDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // isHideToUser is updated before the guide check, so checkWelfareGuide and its delayed
        // runnable see the new value.
        boolean isVisible = !hidden;
        isHideToUser = hidden;
        PlayLogger.log("onHiddenChanged ->%s", hidden);
        // showWare is set once the welfare fly-in ends. The guide is retried here when the
        // fragment becomes visible while resumed.
        if (showWare) {
            //执行了动画 再判断是否是用户可见
            if (!isHideToUser && isResume) {
                checkWelfareGuide();
            }
        }
        // Refreshes sign-in, task and VIP data on every reveal except the first. The first-created
        // flag is cleared only after this check, so the initial show skips the reload.
        if (isVisible && !isFirstCreated() && mViewModel != null) {
            PlayLogger.log("onHiddenChanged -> 刷新个别");
            mViewModel.loadSignInInfo();
            mViewModel.loadTaskInfo();
            mViewModel.loadVipShows(true);
            if (mBinding != null)
                ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), false);
        }
        if (!hidden)
            setFirstCreated(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that onHiddenChanged won't start the welfare guide while paused. The notice
        // ticker stops scrolling at the same time.
        isResume = false;
        mBinding.noticeView.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        mBinding.noticeView.startAutoScroll();
        // Every resume without a logged-in user starts the login flow.
        if (!isLogin())
            login();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBinding != null)
            mBinding.bannerViewPager.G();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBinding != null)
            mBinding.bannerViewPager.H();
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    private void showCouponDialog(List<MyCoupon> list) {
        // Ignores the call while a coupon dialog is showing. Otherwise it builds a fresh dialog
        // each time.
        if (couponDialog != null && couponDialog.isShowing())
            return;
        couponDialog = new CouponDialog(mContext);
        couponDialog.show();
        couponDialog.setCouponList(list);
        // On dismiss the coupon queue is cleared. If a sign-in award is still pending, event 1002
        // is re-sent.
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                haveCoupon = false;
                if (haveSignIn && mViewModel != null)
                    mViewModel.sendSingleLiveEvent(1002);
            }
        });
    }

    private void showVipShowDialog(VipShow vipShow) {
        if (vipShowDialog != null && vipShowDialog.isShowing())
            return;
        vipShowDialog = new VipShowDialog(mContext);
        vipShowDialog.show();
        vipShowDialog.setVipShow(vipShow);
        // Closing the VIP dialog triggers loadWelfareShow in the view model.
        vipShowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mViewModel != null)
                    mViewModel.loadWelfareShow();
            }
        });
    }

    private void showClockTipsDialog(ShowInfo showInfo) {
        if (commonDialog != null && commonDialog.isShowing())
            return;
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle("打卡提醒");
        commonDialog.setContent(showInfo.getDesc());
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("立即前往");
        // Cancel stores the reminder's end time under home_clock_dialog_show. Confirm routes only
        // an href that starts with /App, and any other href does nothing.
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {
                SPUtils.getInstance().saveLong("home_clock_dialog_show", showInfo.getEndtime());
            }

            @Override
            public void onClickConfirm(String value) {
                if (showInfo.getHref().startsWith("/App"))
                    RouterManager.getInstance()
                            .build(showInfo.getHref())
                            .navigation();
            }
        });
        // Every dismissal, whichever button caused it, triggers loadCoupons.
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mViewModel != null)
                    mViewModel.loadCoupons();
            }
        });
    }

    private void executeBanner(HomeBannerBean homeBannerBean) {
        if (homeBannerBean != null) {
            // navLink is parsed as an integer with a fallback of 0, and 16 opens the random-game
            // popup before navType is looked at. Example: navLink 16 with navType 2 opens the
            // popup, not the video dialog. navLink 3 with navType 2 opens the video dialog, and
            // anything else goes to AccountNavigator.
            if (StringUtils.getInteger(homeBannerBean.getNavLink(), 0) == 16) {
                showRandomGamePop();
            } else {
                if (homeBannerBean.getNavType() == 2) {
                    showWatchVideos(true);
                } else {
                    AccountNavigator.executeBanner(homeBannerBean);
                }
            }
        }
    }

    private void showSign(Boolean jump) {
        // Works from the last cached signInInfo. Null info or an empty sign list returns before
        // any dialog is built.
        SignInInfo info = mViewModel.signInInfo.getValue();
        if (info == null || Utils.checkListEmpty(info.getSignlist())) return;
        // One SignDialog is reused. Its info, configs and ad listener are re-applied on every
        // call, so an open dialog reflects new data.
        if (signDialog == null)
            signDialog = new SignDialog(mContext);
        signDialog.setSignInfo(info);
        signDialog.setSignInConfigs(info.getSignlist());
        signDialog.setPlayADListener(new SignDialog.PlayAdListener() {
            @Override
            public void onPlay(int status) {
                if (mViewModel != null) {
                    // The ad listener's status goes to signIn along with a fixed first argument of
                    // 1.
                    mViewModel.signIn(1, status);
                }
            }
        });
        // Only a jump opens the dialog. It also asks for fresh sign-in info, and any new value
        // reaches the dialog through the signInInfo observer calling showSign(false).
        if (jump) {
            mViewModel.loadSignInInfo();
            if (!signDialog.isShowing()) {
                signDialog.show();
            }
        }
    }

    private void showSigns(Boolean jump) {
        rewardManager.loadRVCache("20182", new RewardAdManager.RewardLoadListener() {
            @Override
            public void onLoadSuccess() {
                rewardManager.showRewardAD(new RewardAdManager.RewardShowListener() {
                    @Override
                    public void onShowSuccess() {

                    }

                    @Override
                    public void onShowError(int code, String msg) {

                    }
                });
            }

            @Override
            public void onLoadError(int code, String msg) {

            }
        });
    }

    // 打开观看视频
    private void showWatchVideos(Boolean jump) {
        // Returns early until watchVideosInfo has a value.
        WatchVideosBean bean = mViewModel.watchVideosInfo.getValue();
        if (bean == null) return;
        if (watchVideosDialog == null) {
            watchVideosDialog = new WatchVideosDialog(mContext);
        }
        // loadReward runs on every call, including the observer's calls with jump false.
        watchVideosDialog.loadReward("945472343", 1);
        // Only an open dialog is given the new bean here.
        if (watchVideosDialog.isShowing()) {
            watchVideosDialog.setWatchVideosBean(bean);
        }
        if (jump) {
            // isClickTAd is reset each time the dialog is opened and set by the listener's
            // onClick. Its value is passed to requestWatchVideos when the ad plays.
            isClickTAd = false;
            mViewModel.loadWatchVideosInfo();
            if (!watchVideosDialog.isShowing()) {
                watchVideosDialog.show();
            }
            watchVideosDialog.setPlayADListener(new WatchVideosDialog.PlayADListener() {
                @Override
                public void onClick() {
                    isClickTAd = true;
                }

                @Override
                public void onPlay() {
                    if (mViewModel != null)
                        mViewModel.requestWatchVideos(isClickTAd);
                }
            });
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window: 0.5f while a bottom popup is open, 1f when
        // it is dismissed.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    private void showHomeTaskPop(boolean notifty, boolean isSelect) {
        // Returns if the activity is not active, so no popup is built for it.
        if (!ActivityUtils.isActivityActive(mActivity))
            return;
        if (popupWindow == null) {
            popupWindow = new HomeTaskPopupWindow(mActivity);
        }
        popupWindow.setTitleShow(notifty);
        // isSelect true keeps the popup on its current page. False moves it to the page from
        // getWeekTaskFlag.
        if (!isSelect)
            popupWindow.setPager(mViewModel.getWeekTaskFlag());
        // On dismiss the window is undimmed, task info is reloaded, and the field is nulled so the
        // next call creates a new popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (mViewModel != null)
                    mViewModel.loadTaskInfo();
                popupWindow = null;
            }
        });
        if (ActivityUtils.isActivityActive(mActivity)) {
            backgroundAlpha(0.5f);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void showRandomGamePop() {
        if (randomGamePopupWindow == null) {
            // randomGameEnabled is read only when the popup is built. Because dismissal nulls the
            // field, each opening reads the current flag. A null view model or flag counts as
            // false.
            boolean isShow = mViewModel != null && mViewModel.randomGameEnabled != null && mViewModel.randomGameEnabled.get();
            randomGamePopupWindow = new RandomGamePopupWindow(mActivity, isShow);
        }
        backgroundAlpha(0.5f);
        randomGamePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                randomGamePopupWindow = null;
            }
        });
        if (ActivityUtils.isActivityActive(mActivity))
            randomGamePopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showSignAward(SignInInfo inInfo) {
        // Ignored while an award dialog is already showing.
        if (signAwardDialog != null && signAwardDialog.isShowing())
            return;
        signAwardDialog = new SignAwardDialog(mContext);
        signAwardDialog.show();
        signAwardDialog.setSignInInfo(inInfo);
        // Closing the award ends the pending sign-in state. If coupons arrived meanwhile, 1015 is
        // re-sent to show them.
        signAwardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                haveSignIn = false;
                if (haveCoupon && mViewModel != null)
                    mViewModel.sendSingleLiveEvent(1015);
            }
        });
    }


    private void showHomeTaskSuccessDialog(int gold, String msg) {
        // Skipped while one is showing. The gold count is shown as its decimal text, so 50 becomes
        // "50".
        if (homeTaskSuccessDialog != null && homeTaskSuccessDialog.isShowing())
            return;
        homeTaskSuccessDialog = new HomeTaskSuccessDialog(mActivity);
        homeTaskSuccessDialog.show();
        homeTaskSuccessDialog.setContent(String.valueOf(gold));
        homeTaskSuccessDialog.setMsg(msg);
    }

    private void checkWelfareGuide() {
        if (mBinding != null) {
            // Waits 1200 ms, then rechecks visibility. showWare is cleared before the guide shows,
            // so it appears once per fly-in animation. The guide's click listener opens the
            // new-user welfare screen.
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayLogger.log("checkWelfareGuide");
                    if (!isHideToUser) {
                        showWare = false;
                        ClockGuideHelper.showWelfareGuide(mActivity, mBinding.welfareView, new ClockGuideHelper.GuideFinishListener() {
                            @Override
                            public void onFinish() {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AccountNavigator.jumpNewUserWelfare();
                            }
                        });
                    }
                }
            }, 1200);
        }
    }

    /**
     * floatStatus moves 0 (shown) to 3 (sliding out) to 1 (hidden) to 2 (sliding in) and back to
     * 0. A move at 0 starts the slide-out, and a move at 2 only sets needAnim, which the
     * in-animation's end replays as showWelfare(true). A stop at 1 starts the slide-in, and a stop
     * at 3 sets needAnim, replayed as showWelfare(false) when the out-animation ends. Other pairs,
     * such as a move at 1, do nothing.
     */
    private void showWelfare(boolean isMove) {
        PlayLogger.log("showWelfare %s  status:%s", isMove, floatStatus);
        if (isMove) {
            if (floatStatus == 0) {
                //默认状态
                floatStatus = 3;
                startOutAnim();//划出
            } else if (floatStatus == 2) {
                needAnim = true;
            }
        } else {
            if (floatStatus == 1) {
                floatStatus = 2;
                startInAnim();
            } else if (floatStatus == 3) {
                needAnim = true;
            }
        }
    }

    private void startInAnim() {
        PlayLogger.log("startInAnim");
        // The animation and its listener are created once and reused. The listener sets status 2
        // at start and 0 at end, then replays any queued hide.
        if (in == null) {
            in = AnimationUtils.loadAnimation(mContext, R.anim.welfare_right_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    floatStatus = 2;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    floatStatus = 0;
                    mViewModel.gameListVisible.set(true);
                    if (needAnim) {
                        needAnim = false;
                        showWelfare(true);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // The game list is made visible as the slide-in starts, and again when it ends.
        mViewModel.gameListVisible.set(true);
        mBinding.welfareView.startAnimation(in);
    }

    private void startOutAnim() {
        PlayLogger.log("startOutAnim");
        if (out == null) {
            // Loaded once. The end handler marks status 1, hides the game list, then replays any
            // queued show.
            out = AnimationUtils.loadAnimation(mContext, R.anim.welfare_right_out);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    floatStatus = 3;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    floatStatus = 1;
                    mViewModel.gameListVisible.set(false);
                    if (needAnim) {
                        needAnim = false;
                        showWelfare(false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        mBinding.welfareView.startAnimation(out);
    }

    private void showWelfareDialog() {
        if (homeWelfareDialog != null && homeWelfareDialog.isShowing())
            return;
        // The badge stays transparent while the welfare dialog is open, and startAnimation
        // restores it when its fly-in ends.
        mBinding.welfareView.setAlpha(0f);
        homeWelfareDialog = new HomeWelfareDialog(mContext);
        homeWelfareDialog.show();
        homeWelfareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startAnimation();
            }
        });
    }

    //执行弹窗之后的动画
    private void startAnimation() {
        // Runs three animations. A 1000 ms value animator shrinks both anim views and fades the
        // background, and an 800 ms move lifts both views 200 px. When that move ends, a 1000 ms
        // flight carries the icon toward the welfare badge.
        mBinding.animLayout.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // At value 0 both views become visible and the icon starts nearly transparent.
                if (value == 0.0f) {
                    mBinding.animBgView.setVisibility(View.VISIBLE);
                    mBinding.animIconView.setVisibility(View.VISIBLE);
                    mBinding.animIconView.setAlpha(0.1f);
                }
                //使用值进行计算属性 值从1-->0
                float TempScale = 1.0f - value;
                //确保最小的scale值为0.36
                float scale = Math.max(TempScale, 0.36f);
                //设置透明度从1-->0
                mBinding.animBgView.setAlpha(Math.abs(TempScale));
                //缩小并消失形成一个发散的效果
                mBinding.animBgView.setScaleX(scale);
                // Example: value 0.5 gives scale 0.5 and background alpha 0.5. Value 0.8 gives
                // TempScale 0.2, which is clamped to scale 0.36 with background alpha 0.2.
                mBinding.animBgView.setScaleY(scale);

                mBinding.animIconView.setScaleX(scale);
                mBinding.animIconView.setScaleY(scale);
                // The icon's alpha follows the value only above 0.8 and keeps its earlier alpha
                // until then. For example, value 0.9 sets alpha 0.9.
                if (value > 0.8f) {
                    mBinding.animIconView.setAlpha(value);
                }
            }
        });
        mBinding.animIconView.animate().translationX(0f).translationY(-200)
                //为了产生从中心发散的效果
                .setDuration(800).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The background starts its own 200 px climb when the icon's climb starts, with a
                // linear curve instead of a decelerating one.
                mBinding.animBgView.animate().translationX(0)
                        .translationY(-200).setDuration(800).setInterpolator(new LinearInterpolator()).withLayer();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The target is the badge's position moved up and left by 40% of the icon's size.
                // A 100 by 80 icon over a badge at 900, 600 flies to 860, 568.
                int bj_w = mBinding.animIconView.getWidth();
                int bj_h = mBinding.animIconView.getHeight();

                float x = mBinding.welfareView.getX();
                float y = mBinding.welfareView.getY();
                float dao_x = x - bj_w * 0.4f;
                float dao_y = y - bj_h * 0.4f;

                mBinding.animIconView.animate().x(dao_x).y(dao_y).setDuration(1000)
                        .setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Cleanup runs in this order: hide both views, show the badge again, set
                        // showWare, try the guide, then remove animLayout.
                        mBinding.animIconView.setVisibility(View.INVISIBLE);
                        mBinding.animBgView.setVisibility(View.INVISIBLE);
                        mBinding.welfareView.setAlpha(1f);
                        showWare = true;
                        checkWelfareGuide();
                        mBinding.animLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).withLayer();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).withLayer();
        // The value animator starts last, after the view property animations are set up.
        animator.start();
    }

}
