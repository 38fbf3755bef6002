/*
 * Runs the novice early check-in screen, where the user signs up for a session through a bottom
 * payment popup and later checks in, with feedback shown as dialogs. The view model drives it:
 * LiveData fields and single-live-event messages decide which popup or dialog opens. A scroll
 * listener recolors and fades the toolbar. A guided walkthrough chains its steps through dismiss
 * and finish callbacks: checkGuide, then showPay(true), then showThirdGuide, then
 * showClockSuccess(true), then showSixGuide. The dialogs and the popup are held in fields so that
 * onDestroy can dismiss them.
 */
package com.galrabex.play.ui.early_clock.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.data.model.ClockSignResult;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.widgets.MyScrollView;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.common.widgets.dialog.CommonImageDialog;
import com.galrabex.play.ui.early_clock.vm.NoviceClockVM;
import com.galrabex.play.widgets.dialog.ClockAwardDialog;

import java.util.concurrent.TimeUnit;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.ClockGuideHelper;
import unnamed.ClockPayPopupWindow;
import unnamed.ConfigHelper;
import unnamed.ConfirmCallback;
import unnamed.PlayLogger;
import unnamed.NoviceClockBinding;
import unnamed.RouterManager;
import io.reactivex.functions.Consumer;

/**
 * Registered under this router path, which is how other screens open it; BaseActivity supplies
 * mViewModel and mBinding.
 */
@Route(path = "/App/Clock/NoviceClock")
public class NoviceClockActivity extends BaseActivity<NoviceClockVM, NoviceClockBinding> {


    /**
     * Status bar height, set in initData and read only by the scroll listener's logging.
     */
    public int toolbarHeight;
    public int screenHeight;
    /**
     * Last toolbar background alpha computed by the scroll listener.
     */
    public float alpha;
    public ClockPayPopupWindow payPopupWindow;
    /**
     * Shared by the sign-success, clock-success and failure dialogs, so the isShowing check in
     * showFailed sees whichever of them was opened last.
     */
    public CommonImageDialog failDialog;
    public CommonDialog tipsDialog,commonDialog;
    public ClockAwardDialog awardDialog;
    /**
     * Real scene saved by showThirdGuide before the guide swaps in copies with staged user states;
     * showSixGuide puts it back into the view model.
     */
    public SceneInfo sceneInfo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_novice_clock;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view model is bound before the observers below are registered, so layout expressions
        // can read its fields.
        mBinding.setViewModel(mViewModel);

        toolbarHeight = ScreenUtils.getStatusHeight(mContext);
        screenHeight = ScreenUtils.getScreenHeight();

        mBinding.scrollView.setOnScrollListener(new MyScrollView.OnVerticalScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                PlayLogger.debug("onScrollChanged ->%s",mBinding.scrollView.getHeight());
                PlayLogger.debug("onScrollChanged ->%s->%s->%s->%S",l,t,oldl,oldt);

                PlayLogger.info("toolbarHeight->%s",toolbarHeight);

                // content too short to scroll past the action bar: leave the toolbar as it is
                if (mBinding.scrollView.getChildAt(0).getHeight() - AppConfig.SCREEN_HEIGHT < AppConfig.ACTIONBAR_HEIGHT) {
                    return;
                }

                // At or above the top, the toolbar has white text on an opaque light-blue
                // background.
                if (t<=0){
                    alpha=1.0f;
                    mBinding.setTitleColor(getResources().getColor(R.color.white));
                    mBinding.tvToolbarRight.setTextColor(getResources().getColor(R.color.white));
                    mBinding.tvToolbarLeft.setTextColor(getResources().getColor(R.color.white));
                    mBinding.toolbarBackground.setBackgroundResource(R.color.clock_blue_light);
                    mBinding.toolbarBackground.setAlpha(alpha);
                }else if(t>=AppConfig.ACTIONBAR_HEIGHT){
                    alpha=1.0f;
                    mBinding.setTitleColor(getResources().getColor(R.color.text_color));
                    mBinding.tvToolbarRight.setTextColor(getResources().getColor(R.color.text_color));
                    mBinding.tvToolbarLeft.setTextColor(getResources().getColor(R.color.text_color));
                    mBinding.toolbarBackground.setBackgroundResource(R.color.white);
                    mBinding.toolbarBackground.setAlpha(alpha);
                }else{
                    // In between, the blue background fades linearly; with an action bar height of
                    // 100 px, t = 25 gives 1 - 25/100 = 0.75, and t = 99 gives 0.01.
                    alpha=1.0f-t*1.0f/AppConfig.ACTIONBAR_HEIGHT;
                    PlayLogger.info("alpha->%f",alpha);
                    mBinding.setTitleColor(getResources().getColor(R.color.text_color));
                    mBinding.tvToolbarRight.setTextColor(getResources().getColor(R.color.text_color));
                    mBinding.tvToolbarLeft.setTextColor(getResources().getColor(R.color.text_color));
                    mBinding.toolbarBackground.setBackgroundResource(R.color.clock_blue_light);
                    mBinding.toolbarBackground.setAlpha(alpha);
                }
                // Applies the title color binding now instead of on the next frame, so it stays in
                // step with the directly set text colors.
                mBinding.executePendingBindings();
            }
        });

        // A true value opens the payment popup outside guide mode; null or false does nothing.
        mViewModel.showSignEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    showPay(false);
                }
            }
        });

        // A true value starts the walkthrough; null or false is ignored.
        mViewModel.guideShow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    checkGuide();
                }
            }
        });

        // Only a popup with isShow equal to 0 is acted on: a positive gold amount shows the award
        // dialog, and otherwise a failure text is built from getShowPerTime.
        mViewModel.clockPopup.observe(this, new Observer<ClockPopup>() {
            @Override
            public void onChanged(ClockPopup clockPopup) {
                if (clockPopup != null) {
                    if (clockPopup.getIsShow() == 0) {
                        if (clockPopup.getShowFunGold() > 0) {
                            showAward(clockPopup);
                        } else {
                            String s = clockPopup.getShowPerTime() + "场没有打卡哦再接再厉~";
                            showFailed(s);
                        }
                    }
                }
            }
        });
        // Message codes: 3 carries a ClockSignResult, 4 a ShowInfo and 5 a tip string; any other
        // code is ignored. Each cast assumes the sender put that type in obj.
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 4:
                            ShowInfo showInfo = (ShowInfo) message.obj;
                            showClockSuccess(false,"稍后打卡截止将自动结算\n您可以继续报名下一场活动",showInfo);
                            break;
                        case 5:
                            String tip = (String) message.obj;
                            if (!TextUtils.isEmpty(tip)) {
                                showTips(tip);
                            }
                            break;
                        case 3:
                            ClockSignResult result = (ClockSignResult) message.obj;
                            if (result != null) {
                                showSignSuccess(result.getCheckin_time());
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Every window this screen may have opened is closed before the base class tears the
        // activity down.
        dismissPopupWindow(payPopupWindow);
        dismissDialog(awardDialog);
        dismissDialog(failDialog);
        dismissDialog(tipsDialog);
        dismissDialog(commonDialog);

        super.onDestroy();
    }

    /**
     * Reuses the failDialog field for the sign-up confirmation; content is set after show(), and
     * the left button is hidden so only the confirm button remains.
     */
    private void showSignSuccess(String checkin_time) {
        String s = "记得在"+checkin_time+"5:00-8:00来本页面打卡哦";
        failDialog = new CommonImageDialog(mContext);
        failDialog.show();
        failDialog.setHeadImage(R.mipmap.ic_clock_sign_success);
        failDialog.setTitle("报名成功");
        failDialog.setShouldDismiss(true);
        failDialog.setContent(s);
        failDialog.setLeftButton(null);
        failDialog.setRightButton("我知道啦");
    }


    /**
     * Dims or restores the whole activity window; showPay sets it to 0.5 while its popup is open
     * and back to 1 when the popup is dismissed.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Posted on the root view, so it runs on the UI thread 500 ms later. The process layout is
     * highlighted first, then step 1 on the clock button, and finishing that opens the payment
     * popup in guide mode.
     */
    private void checkGuide() {
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClockGuideHelper.showClockGuide(mActivity, mBinding.layoutProcess, "按照如下流程参加报名打卡", true, new ClockGuideHelper.GuideFinishListener() {
                    @Override
                    public void onFinish() {
                        ClockGuideHelper.showMutiClockGuide(mActivity, mBinding.btnClock,
                                "1. 点击立即报名", false, R.mipmap.ic_home_hand, new ClockGuideHelper.GuideFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        showPay(true);
                                    }
                                });
                    }
                });
            }
        }, 500);

    }

    /**
     * Last walkthrough step: scrolls to the bottom, then after 300 ms restores the real scene
     * saved by showThirdGuide and highlights the normal check-in section. Finishing does nothing
     * further.
     */
    private void showSixGuide(){
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);

        mBinding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.todaySceneInfo.set(sceneInfo);

                ClockGuideHelper.showClockGuide(mActivity, mBinding.layoutNormalClock, "6. 熟悉打卡规则后，\n还可以参与普通场打卡", true, new ClockGuideHelper.GuideFinishListener() {
                    @Override
                    public void onFinish() {

                    }
                });
            }
        },300);

    }

    /**
     * Stages steps 3 and 4 by showing copies of the scene with user state 2 and then 0, so the
     * saved real scene is never mutated. Finishing step 4 opens a simulated success dialog in
     * guide mode. It reads a non-null scene, which showPay has already checked.
     */
    private void showThirdGuide() {
        sceneInfo = mViewModel.todaySceneInfo.get();
        SceneInfo info = sceneInfo.copy();
        info.setUserState(2);
        mViewModel.todaySceneInfo.set(info);
        ClockGuideHelper.showClockGuide(mActivity, mBinding.btnClock, "3. 报名成功后，\n 等待“第二天”打卡", true, new ClockGuideHelper.GuideFinishListener() {
            @Override
            public void onFinish() {
                SceneInfo sceneInfo1 = sceneInfo.copy();
                sceneInfo1.setUserState(0);
                mViewModel.todaySceneInfo.set(sceneInfo1);

                ClockGuideHelper.showMutiClockGuide(mActivity, mBinding.btnClock, "4. 第二天早上5:00-8:00，\n来本页面点击“打卡”", false, R.mipmap.ic_home_hand, new ClockGuideHelper.GuideFinishListener() {
                    @Override
                    public void onFinish() {
                        showClockSuccess(true,"稍后打卡截止将自动结算\n您可以继续报名下一场活动",null);
                    }
                });
            }
        });
    }

    /**
     * The dismiss listener chooses what follows: in guide mode it moves to step 6, otherwise it
     * opens the reminder dialog only when showInfo is non-null and its isshow is 1.
     */
    private void showClockSuccess(boolean showGuide,String s,ShowInfo showInfo) {
        failDialog = new CommonImageDialog(mContext);
        failDialog.show();
        failDialog.setHeadImage(R.mipmap.ic_clock_success);
        failDialog.setTitle(null);
        failDialog.setShowGuide(showGuide);
        failDialog.setShouldDismiss(true);
        failDialog.setContent(s);
        failDialog.setLeftButton(null);
        failDialog.setRightButton("我知道啦");
        failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (showGuide){
                    showSixGuide();
                }else{
                    if (showInfo!=null){
                        if (showInfo.getIsshow()==1){
                            showClockTipsDialog(showInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns early if a reminder is already visible, so reminders don't stack. Confirm navigates
     * only for hrefs beginning with "/App". Cancel stores the reminder's end time under the
     * "normal_clock_dialog_show" preference key.
     */
    private void showClockTipsDialog(ShowInfo showInfo) {
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle("打卡提醒");
        commonDialog.setContent(showInfo.getDesc());
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("立即前往");
        commonDialog.setListener(new ConfirmCallback<String>() {


            @Override
            public void onClickConfirm(String data) {
                if (showInfo.getHref().startsWith("/App")) {
                    RouterManager.getInstance().build(showInfo.getHref()).navigation();
                }
            }

            @Override
            public void onClickCancel(String data) {
                SPUtils.getInstance().saveLong("normal_clock_dialog_show",showInfo.getEndtime());
            }
        });

    }

    /**
     * The award dialog gets its data after show() and is kept in a field only so onDestroy can
     * close it.
     */
    private void showAward(ClockPopup showInfo) {
        awardDialog = new ClockAwardDialog(mContext);
        awardDialog.show();
        awardDialog.setClockPopup(showInfo);

    }

    /**
     * Shows a failure dialog with no buttons unless any shared-field dialog is still open. An
     * empty text skips it entirely.
     */
    private void showFailed(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }
        failDialog = new CommonImageDialog(mContext);
        failDialog.show();
        failDialog.setHeadImage(R.mipmap.ic_clock_failed);
        failDialog.setTitle(null);
        failDialog.setContent(s);
        failDialog.setLeftButton(null);
        failDialog.setRightButton(null);

        // The interval closes the dialog by itself once the value passed to the consumer reaches
        // 3.
        mViewModel.setInterval(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (aLong >= 3) {
                    dismissDialog(failDialog);
                }
            }
        }, 3, TimeUnit.SECONDS);

    }

    /**
     * Offers a single button that routes to the normal check-in screen; cancel does nothing. An
     * empty tip or a tips dialog already showing skips it.
     */
    private void showTips(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }


        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }
        tipsDialog = new CommonDialog(mContext);
        tipsDialog.show();
        tipsDialog.setImageShow(true);
        tipsDialog.setTitle(null);
        tipsDialog.setContent(tip);

        tipsDialog.setLeftButton(null);
        tipsDialog.setRightButton("去普通场");
        tipsDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String data) {
                RouterManager.getInstance().build("/App/Clock/NormalClock").navigation();
            }

            @Override
            public void onClickCancel(String data) {
            }
        });

    }

    /**
     * Needs at least one payment option and a current scene, and otherwise returns without showing
     * anything. Only the first option is offered.
     */
    private void showPay(boolean isGuide) {
        if (mViewModel.payConfigs.size() == 0 || mViewModel.todaySceneInfo.get() == null) {
            return;
        }
        payPopupWindow = new ClockPayPopupWindow(mContext);
        payPopupWindow.setConfig(mViewModel.payConfigs.get(0));
        payPopupWindow.setUserInfo(mViewModel.userInfo.get());
        payPopupWindow.setSceneInfo(mViewModel.todaySceneInfo.get());
        payPopupWindow.setShowGuide(isGuide);


        payPopupWindow.setListener(new ClockPayPopupWindow.PayListener<ClockPayConfig>() {
            @Override
            public void onPay(ClockPayConfig ui_object) {
                SceneInfo sceneInfo = mViewModel.todaySceneInfo.get();
                if (ui_object != null) {


                    if (sceneInfo != null) {
                        // Signs up with the scene's current id, the option's rmb parsed as an
                        // integer (0 if it cannot be parsed) and its gold amount. Nothing is sent
                        // if the option or the scene is null.
                        mViewModel.signUpEarlyClock(sceneInfo.getNowCid(), StringUtils.getInteger(ui_object.getRmb(), 0), ui_object.getFungold());
                    }
                }
            }

            @Override
            public void onProtocol() {
                AccountNavigator.jumpToWeb(ConfigHelper.getClockAgreeUrl());
            }

            @Override
            public void onRules() {
                AccountNavigator.jumpToWeb(ConfigHelper.getClockRulesUrl());
            }
        });

        // Dimming happens before the popup is shown; the dismiss listener restores full opacity
        // and, in guide mode, continues with step 3.
        backgroundAlpha(0.5f);
        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (isGuide){
                    showThirdGuide();
                }
            }
        });
        // The popup is attached to the decor view only while the activity is still active.
        if (ActivityUtils.isActivityActive(mActivity)) {
            payPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

}
