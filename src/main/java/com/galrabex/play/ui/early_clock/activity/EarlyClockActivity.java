/*
 * Drives the early-rise clock-in screen. It binds EarlyClockVM to the layout, fades the toolbar as
 * the app bar collapses, and turns view-model signals into dialogs, a bottom payment popup and a
 * WeChat payment call. Single-event messages from the view model pick the action by message.what.
 * The "message_wx_pay" bus reports the payment outcome, which reuses successTips and card saved
 * when the order arrived. A first-run guide runs as a chain of delayed steps that swaps copies of
 * the view model's SceneInfo with user states 1, 2 and 0, then restores the snapshot kept in the
 * sceneInfo field.
 */
package com.galrabex.play.ui.early_clock.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.data.model.ClockSignResult;
import com.galrabex.play.common.data.model.HeroInfo;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.WxPay;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.data.repository.WxPayParams;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.early_clock.adapter.ClockRankItemAdapter;
import com.galrabex.play.ui.early_clock.vm.EarlyClockVM;
import com.galrabex.play.widgets.dialog.ClockAwardDialog;
import com.galrabex.play.widgets.dialog.ClockFailDialog;
import com.galrabex.play.widgets.dialog.ClockInDialog;
import com.galrabex.play.widgets.dialog.ClockSignUpDialog;
import com.galrabex.play.widgets.dialog.ClockUpgradeDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.ClockGuideHelper;
import unnamed.ClockPayPopup;
import unnamed.ConfigHelper;
import unnamed.ConfirmCallback;
import unnamed.EarlyClockBindingBase;
import unnamed.GeneratedExchangeItemBinding;
import unnamed.PlayLogger;
import unnamed.PayBindingBase;
import unnamed.RouterManager;
import unnamed.DividerItemDecoration;
import unnamed.BannerAdManager;
import unnamed.WxPayEvent;

@Route(path = "/App/Clock/NormalClock")
public class EarlyClockActivity extends BaseActivity<EarlyClockVM, EarlyClockBindingBase> {

    /**
     * Kept as a field and registered on the app bar; it restyles and fades the toolbar according
     * to how far the bar has collapsed.
     */
    public AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    public ClockAwardDialog awardDialog;

    public CommonDialog commonDialog;

    public ClockUpgradeDialog upgradeDialog;

    public ClockInDialog clockInDialog;

    public ClockFailDialog clockFailDialog;

    public ClockSignUpDialog signUpDialog;

    /**
     * Snapshot of the view model's SceneInfo taken when the guide starts; guide steps publish
     * modified copies of it, and dismissing the guided clock-in dialog puts this snapshot back.
     */
    public SceneInfo sceneInfo;

    public ClockPayPopup popupWindow;
    /**
     * Last collapse progress, computed as offset / scrollRange * 2, so it passes 0.8 once the bar
     * is 40% collapsed.
     */
    public float alpha;
    /**
     * Absolute offset seen in the previous callback; comparing the new offset with it tells
     * whether the bar is collapsing (offset grows) or expanding.
     */
    public int mOffset = 0;//滚动变量
    public ClockRankItemAdapter clockRankItemAdapter;

    @Inject
    public BannerAdManager ttAdRepository;

    /**
     * Second ad manager, used only for the sign-up success dialog; ttAdRepository serves the page
     * banner, the award dialog and the clock-in dialog.
     */
    @Inject
    public BannerAdManager ttAdRepositoryDialog;

    /*
     * 微信支付使用
     */
    @Inject
    public WeChatRepository weChatRepository;
    /**
     * Check-in time text and gold count copied from the WeChat order (message what 2), so the
     * sign-up success dialog can be shown when the payment bus later reports success.
     */
    public String successTips;
    public int card;


    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_early_clock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        //Tab滚动监听（色值渐变效果）
        onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the bar collapses, so its absolute value
                // is the collapsed distance.
                int offset = Math.abs(verticalOffset);
                int scrollRange = appBarLayout.getTotalScrollRange();
                //未完全折叠
                if (offset < scrollRange) {
                    // Fully expanded: transparent toolbar, white title, subtitle and tint, and a
                    // status bar with dark mode off.
                    if (offset == 0) {
                        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mBinding.toolbar.setAlpha(1);
                        mBinding.titleView.setTextColor(getResources().getColor(R.color.white));
                        mBinding.setTintColor(getResources().getColor(R.color.white));
                        mBinding.subTitleView.setTextColor(getResources().getColor(R.color.white));
                        ToolbarAdapter.setStatusBarDarkMode(mBinding.statusBar, Boolean.FALSE);
                    } else {

                        //偏移量/刷新间距*2（距离最终刷新完成还差多少）
                        alpha = Float.valueOf(offset) * 1.0f / Float.valueOf(scrollRange) * 2;

                        PlayLogger.log("alpha->%d", verticalOffset);

                        //偏差80%，直接改变颜色
                        if (alpha > 0.8) {
                            // Checking the current alpha stops the solid styling from being
                            // reapplied on every callback; the fading branches leave alpha below
                            // 1, which lets it run again.
                            if (mBinding.toolbar.getAlpha() != 1) {
                                mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                                mBinding.toolbar.setAlpha(1);
                                mBinding.titleView.setAlpha(1);
                                mBinding.titleView.setTextColor(getResources().getColor(R.color.text_color));
                                mBinding.setTintColor(getResources().getColor(R.color.text_color));
                                mBinding.subTitleView.setTextColor(getResources().getColor(R.color.text_color_light));
                                ToolbarAdapter.setStatusBarDarkMode(mBinding.statusBar, Boolean.TRUE);
                            }
                            //减少
                        } else if ((offset - mOffset) > 0) {
                            mBinding.toolbar.setAlpha(1 - alpha);
                        }
                        else {
                            //渐变显示
                            mBinding.toolbar.setAlpha(alpha);
                        }
                    }
                }
                mOffset = offset;//记录滚动的高度
            }
        };

        mBinding.appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        //获取早起信息
        mViewModel.popupLiveData.observe(this, new Observer<ClockPopup>() {
            @Override
            public void onChanged(ClockPopup clockPopup) {
                if (clockPopup != null) {
                    // Only popups with getIsShow() equal to 0 act. A positive getShowFunGold opens
                    // the award dialog; otherwise the failure dialog shows the getShowPerTime
                    // text.
                    if (clockPopup.getIsShow() == 0) {
                        if (clockPopup.getShowFunGold() > 0) {
                            //获取奖励
                            showAward(clockPopup);
                        } else {
                            //打卡失败，原因
                            showFailed(clockPopup.getShowPerTime());
                        }
                    }
                }
            }
        });

        //判断引导
        mViewModel.guideShowLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value counts as false, so the guide starts only on an explicit true.
                if (aBoolean != null && aBoolean) {
                    //显示早起引导流程
                    checkGuide();
                }
            }
        });

        mViewModel.heroListLiveData.observe(this, new Observer<List<HeroInfo>>() {
            @Override
            public void onChanged(List<HeroInfo> heroInfos) {
                // A null or empty list is ignored, so the rows already shown stay in place.
                if (Utils.checkListNotEmpty(heroInfos)) {
                    if (clockRankItemAdapter != null) {
                        clockRankItemAdapter.setNewData(heroInfos);
                    }
                }
            }
        });

        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    // what 0 opens the normal pay popup, 1 shows sign-up success, 2 starts a
                    // WeChat payment, 3 shows the clock-in dialog, and 4 shows the upgrade dialog;
                    // other codes do nothing.
                    switch (message.what) {
                        case 0:
                            showPayPop(false);
                            break;
                        case 1:
                            ClockSignResult signResult = (ClockSignResult) message.obj;
                            if (signResult != null) {
                                showSignSuccess(signResult.getCheckin_time(), signResult.getGold_count());
                            }
                            break;
                        case 2:
                            WxPay wxPay = (WxPay) message.obj;
                            if (wxPay != null) {
                                PlayLogger.log("onChanged->%s", wxPay.getCheckInTime());
                                // Saved before paying, because the payment result arrives later on
                                // a separate bus and needs these values.
                                successTips = wxPay.getCheckInTime();
                                card = wxPay.getGold_count();
                                // Without the WeChat app, only a toast is shown and no payment
                                // starts; successTips and card are still overwritten.
                                if (weChatRepository.isWXAppInstalled()) {
                                    weChatRepository.pay(new WxPayParams.Builder().setAppId(wxPay.getAppid()).setPrepayId(wxPay.getPrepayId())
                                            .setPartnerId(wxPay.getPartnerId()).setNonceStr(wxPay.getNonceStr()).setPackageValue(wxPay.getPackAge())
                                            .setSign(wxPay.getSign()).setTimestamp(wxPay.getTimestamp()).build());
                                } else {
                                    ToastUtil.showToast("微信未安装");
                                }
                            }
                            break;
                        case 3:
                            ShowInfo info = (ShowInfo) message.obj;
                            showClockSuccess(false, info);
                            break;
                        case 4:
                            // Once the SPManager flag has been saved, later what-4 messages no
                            // longer show the dialog.
                            if (!SPManager.getClockUpgrade()) {
                                showUpgrade();
                                SPManager.saveClockUpgrade(true);
                            }
                            break;
                    }
                }
            }
        });

        // Payment results: type 1 is success, 2 is failure and 3 is cancellation; any other type
        // is ignored.
        LiveEventBus.get("message_wx_pay", WxPayEvent.class).observe(this, new Observer<WxPayEvent>() {
            @Override
            public void onChanged(WxPayEvent event) {
                if (event != null) {
                    switch (event.getType()) {
                        case 1:
                            ToastUtil.showToast("支付成功");
                            // successTips is set only by a WeChat order, so a success without it
                            // skips the dialog but still refreshes.
                            if (!TextUtils.isEmpty(successTips)) {
                                showSignSuccess(successTips, card);
                            }
                            //刷新数据
                            reFreshData();
                            break;
                        case 2:
                            ToastUtil.showToast("支付失败");
                            break;
                        case 3:
                            ToastUtil.showToast("您取消了支付");
                            break;
                    }
                }
            }
        });


        // Banner width in dp is the screen width minus a 14 dp margin on each side, and height
        // keeps a 600:150 ratio. Example: 360 dp gives width 332 and height 332 * 150 / 600 = 83
        // after integer division.
        int width = ScreenUtils.px2dip(ScreenUtils.getScreenWidth(getContext())) - 14 * 2;
        int height = width * 150 / 600;

        //banner广告
        ttAdRepository.loadAndPlayBannerExpress(mBinding.adContainer, "AD_SLOT_ID_PLACEHOLDER", width, height);

        //排行榜列表
        clockRankItemAdapter = new ClockRankItemAdapter(R.layout.layout_clock_rank_item, new ArrayList<HeroInfo>());
        // The adapter starts with an empty list; heroListLiveData replaces its data when a
        // non-empty list arrives.
        mBinding.rankRecyclerView.addItemDecoration(new DividerItemDecoration(0.5f, false));
        mBinding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(EarlyClockActivity.this));
        mBinding.rankRecyclerView.setAdapter(clockRankItemAdapter);

    }

    /**
     * 展示提奖励dialog
     */
    private void showAward(ClockPopup clockPopup) {
        // Each call creates a new dialog and overwrites the field, so onDestroy can only dismiss
        // the latest one.
        awardDialog = new ClockAwardDialog(mContext);
        awardDialog.show();
        awardDialog.setClockPopup(clockPopup);
        awardDialog.loadAndPlayBanner(ttAdRepository);
    }

    /**
     * Dims the whole activity window through its layout attributes; 0.5 is used while the pay
     * popup is open and 1 restores full brightness.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 显示支付
     */
    private void showPayPop(boolean isGuide) {
        // The popup is skipped entirely unless there is at least one pay config, a non-null scene
        // value and a non-null userInfo field.
        if (mViewModel != null && mViewModel.payConfigs != null && mViewModel.sceneInfo != null) {
            if (mViewModel.payConfigs.size() > 0 && mViewModel.sceneInfo.get() != null && mViewModel.userInfo != null) {
                // A missing earnRmb field or value falls back to 0.
                int earRmb = 0;
                if (mViewModel.earnRmb != null && mViewModel.earnRmb.get() != null) {
                    earRmb = mViewModel.earnRmb.get();
                }
                UserInfo userInfo = mViewModel.userInfo.get();
                //支付窗口
                if (isGuide) {
                    // In guide mode the UserInfo object returned by the view model gets the first
                    // pay config's fungold before it is handed to the popup.
                    userInfo.setFunGold(mViewModel.payConfigs.get(0).getFungold());
                }
                popupWindow = new ClockPayPopup(mContext);
                popupWindow.setShowGuide(isGuide);
                popupWindow.setSceneInfo(mViewModel.sceneInfo.get());
                popupWindow.setData(mViewModel.payConfigs, userInfo);
                popupWindow.setEarRmb(earRmb);
                popupWindow.setListener(new ClockPayPopup.PayListener<ClockPayConfig>() {

                    @Override
                    public void onPay(ClockPayConfig payConfig, int fungold, int payType) {
                        if (payType == 1) {
                            if (mViewModel != null) {
                                mViewModel.payWithWeChat(fungold);
                            }
                        } else if (payType == 2) {
                            if (mViewModel != null) {
                                mViewModel.signUpClock(fungold);
                            }
                        }
                    }

                    @Override
                    public void onProtocol() {
                        // The agreement and rules links open web pages whose addresses come from
                        // ConfigHelper.
                        AccountNavigator.jumpToWeb(ConfigHelper.getClockAgreeUrl());
                    }

                    @Override
                    public void onRules() {
                        AccountNavigator.jumpToWeb(ConfigHelper.getClockRulesUrl());
                    }
                });

                backgroundAlpha(0.5f);//0.0-1.0

                // Closing the popup always restores the window brightness; in guide mode it also
                // moves the scene to user state 2.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //popupWindow隐藏时恢复
                        backgroundAlpha(1f);
                        if (isGuide) {
                            //显示第三阶段引导
                            showThirdGuide();
                        }
                    }
                });
                // The popup is shown only if the activity is still active, although the window has
                // already been dimmed above.
                if (ActivityUtils.isActivityActive(mActivity)) {
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    if (isGuide) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            PayBindingBase payBindingBase = popupWindow.getmBinding();
                            if (payBindingBase != null) {
                                // The guide highlights three targets inside the popup's binding,
                                // which exist only after the popup is showing.
                                ClockGuideHelper.showClockGuide3(mActivity, payBindingBase.targetFirst,
                                        payBindingBase.targetSecond, payBindingBase.targetThird, new ClockGuideHelper.GuideFinishListener() {
                                            @Override
                                            public void onFinish() {
                                                dismissPopupWindow(popupWindow);
                                                mBinding.getRoot().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // A copy is edited so the snapshot saved by
                                                        // checkGuide stays intact for the final restore;
                                                        // after 500 ms the scene shows user state 0 and the
                                                        // third guide layout.
                                                        SceneInfo info = sceneInfo.copy();
                                                        info.setUserState(0);

                                                        if (mViewModel != null) {
                                                            mViewModel.sceneInfo.set(info);
                                                        }

                                                        ClockGuideHelper.showClockGuide2(mActivity, mBinding.guideTarget, R.layout.layout_clock_guide_three, new ClockGuideHelper.GuideFinishListener() {
                                                            @Override
                                                            public void onFinish() {
                                                                showClockSuccess(true, null);
                                                            }
                                                        });
                                                    }
                                                }, 500);
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示升级
     */
    private void showUpgrade() {
        upgradeDialog = new ClockUpgradeDialog(mContext);
        upgradeDialog.show();
    }

    /**
     * 早起打卡成功
     */
    private void showClockSuccess(boolean isGuide, ShowInfo info) {
        // The ad banner and guide flag are set on a dialog that is already showing.
        clockInDialog = new ClockInDialog(mContext);
        clockInDialog.show();
        clockInDialog.setShowGuide(isGuide);
        clockInDialog.loadAndPlayBanner(ttAdRepository);
        if (isGuide) {
            GeneratedExchangeItemBinding inDialogBinding = clockInDialog.getmBinding();
            if (inDialogBinding != null) {
                // In guide mode the fourth guide highlights the dialog's target, and finishing it
                // closes the dialog if it is still open.
                ClockGuideHelper.showClockGuide4(mActivity, inDialogBinding.guideTarget, new ClockGuideHelper.GuideFinishListener() {
                    @Override
                    public void onFinish() {
                        if (clockInDialog != null && clockInDialog.isShowing()) {
                            clockInDialog.dismiss();
                        }
                    }
                });
            }
        }

        // A guided dialog restores the snapshot scene when it closes; a normal one opens the
        // reminder dialog only when info is non-null and getIsshow() is 1.
        clockInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isGuide) {
                    if (mViewModel != null) {
                        mViewModel.sceneInfo.set(sceneInfo);
                    }
                } else {
                    //弹出下一弹框
                    if (info != null && info.getIsshow() == 1) {
                        showClockTipsDialog(info);
                    }
                }
            }
        });
    }


    /**
     * 支付成功
     */
    private void showSignSuccess(String time, int card) {
        // Uses the separate dialog ad manager so that its banner has its own manager instance.
        signUpDialog = new ClockSignUpDialog(mContext);
        signUpDialog.show();
        signUpDialog.loadAndPlayBanner(ttAdRepositoryDialog);
        signUpDialog.setTime(time);
        signUpDialog.setCard(card);
    }

    /**
     * 打卡提示框
     */
    private void showClockTipsDialog(ShowInfo info) {
        // If a reminder dialog is already visible, a second one is not stacked on top of it.
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle("打卡提醒");
        commonDialog.setContent(info.getDesc());
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("立即前往");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String object) {
                // Cancelling stores the reminder's end time under "normal_clock_dialog_show";
                // nothing in this activity reads it back.
                SPUtils.getInstance().saveLong("normal_clock_dialog_show", info.getEndtime());
            }

            @Override
            public void onClickConfirm(String object) {
                // Only hrefs beginning with "/App" are followed, as in-app router paths like the
                // @Route paths here; any other href leaves the dialog without navigating.
                if (info.getHref().startsWith("/App")) {
                    RouterManager.getInstance().build(info.getHref()).navigation();
                }
            }
        });
    }

    /**
     * 早起打卡失败
     */
    private void showFailed(String content) {
        clockFailDialog = new ClockFailDialog(mContext);
        clockFailDialog.show();
        clockFailDialog.setContent(content);
    }

    @Override
    public void onDestroy() {
        // The popup and dialogs are closed before super.onDestroy so none stays attached to the
        // destroyed window; clockInDialog is not in this list.
        dismissPopupWindow(popupWindow);
        dismissDialog(awardDialog);
        dismissDialog(commonDialog);
        dismissDialog(upgradeDialog);
        dismissDialog(clockFailDialog);
        dismissDialog(signUpDialog);
        super.onDestroy();
    }

    /**
     * 第一阶段开始
     */
    private void checkGuide() {
        // Stage one: the current scene is saved as the snapshot, and the guide stops if there is
        // none.
        SceneInfo info = mViewModel.sceneInfo.get();
        this.sceneInfo = info;
        if (sceneInfo == null) {
            return;
        }
        // A copy with user state 1 is published so the saved snapshot itself is never modified.
        SceneInfo info1 = info.copy();
        info1.setUserState(1);
        mViewModel.sceneInfo.set(info1);

        // The bar is expanded and the first guide waits 500 ms; when that guide finishes, another
        // 500 ms passes before the guided pay popup opens.
        mBinding.appBarLayout.setExpanded(true);
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClockGuideHelper.showClockGuide2(mActivity, mBinding.guideTarget, R.layout.layout_clock_guide_one, new ClockGuideHelper.GuideFinishListener() {
                    @Override
                    public void onFinish() {
                        mBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPayPop(true);
                            }
                        }, 500);
                    }
                });
            }
        }, 500);
    }

    /**
     * 第三阶段
     */
    private void showThirdGuide() {
        // Stage three publishes a copy of the snapshot with user state 2; it relies on checkGuide
        // having set sceneInfo.
        SceneInfo info1 = sceneInfo.copy();
        info1.setUserState(2);
        mViewModel.sceneInfo.set(info1);
    }

}
