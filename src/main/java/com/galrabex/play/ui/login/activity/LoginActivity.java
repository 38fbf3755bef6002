/*
 * Runs the main sign-in screen: on launch it records device identifiers, then either asks the user
 * to accept the user agreement or, if it was accepted earlier, starts YSDK with its user and
 * anti-addiction listeners right away. A WeChat authorization code arriving on the event bus is
 * passed to the view model for third-party registration, and view-model messages either show a
 * SIM-card tip or start a YSDK guest login. YSDK then reports results to the two inner handlers: a
 * successful login routes to the main screen and closes this one, while failures and most wake-up
 * flags clear the local user state.
 */
package com.galrabex.play.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.third.ys.YSDKManger;
import com.galrabex.play.common.third.ys.YsAppUtils;
import com.galrabex.play.common.third.ys.api.YSDKDemoApi;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppManager;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.login.viewmodel.LoginVM;
import com.galrabex.play.widgets.dialog.ProtocolDialog;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.ConfigHelper;
import unnamed.ConfirmCallback;
import unnamed.LoginBinding;
import unnamed.PlayLogger;
import unnamed.RouterManager;
import unnamed.UserInfoReporter;
import unnamed.WxAuthorMessage;

/**
 * @Describe 微信授权登录
 */
@Route(path = "/App/Login/WXLogin")
public class LoginActivity extends BaseActivity<LoginVM, LoginBinding> {

    public CommonDialog commonDialog;
    public ProtocolDialog protocolDialog;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always falls outside the window.
     */
    public long pressTime = 0;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    public static final int MAX_INTERNAL_TIME = 1500;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        PlayLogger.e("initCommon xw_OAID->%s", AppConfig.xwDeviceID);
        PlayLogger.e("initCommon msa_OAID->%s", AppConfig.msaOAID);
        AppConfig.xwDeviceID = AppUtils.getXWOAID();
        AppDevice.initEmulatorStatus(mContext);
        AppDevice.getMsaOAID();
        AppDevice.getInviteCode();

        // 监听微信授权登录的code
        LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class).
                observe(this, authorMessage -> {
                    if (authorMessage != null && authorMessage.isSuccess()) {
                        if (!TextUtils.isEmpty(authorMessage.getCode()) && mViewModel != null) {
                            mViewModel.thirdPartyRegister(authorMessage.getCode());
                        }
                    }
                });
        registerSingleLiveEvent(message -> {
            if (message != null) {
                switch (message.what) {
                    case 1201:
                        showSmsTips();
                        break;
                    case 1202:
                        // Message 1202 records the current user id with the reporter before the
                        // guest login; the login result arrives later in
                        // UserEventHandler.OnLoginNotify.
                        UserInfoReporter.setUserInfo(String.valueOf(UserUtils.getUserId()));
                        YSDKApi.login(ePlatform.Guest);
                        break;
                }
            }
        });
        // YSDK is started only once the agreement is accepted, either saved from an earlier run or
        // confirmed now in the dialog; if the user cancels, it stays unstarted and agreedToPolicy
        // stays false.
        if (!SPManager.showProtocol()) {
            showProtocolDialog();
        } else {
            initAndSetupCallback();
            mViewModel.agreedToPolicy.set(true);
        }


    }

    private void showProtocolDialog() {
        // Returns early so repeated calls never stack a second agreement dialog over one already
        // showing.
        if (null != protocolDialog && protocolDialog.isShowing()) {
            return;
        }
        protocolDialog = new ProtocolDialog(mContext);
        protocolDialog.show();
        protocolDialog.setShowUrl(ConfigHelper.getUserAgreeUrl());
        protocolDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {
                mViewModel.agreedToPolicy.set(false);
            }

            @Override
            public void onClickConfirm(String value) {
                initAndSetupCallback();
                mViewModel.agreedToPolicy.set(true);
                // Saves acceptance so later launches skip the dialog and take the else branch in
                // initData.
                SPManager.saveShowProtocol();
            }
        });

    }

    private void showSmsTips() {
        // Same guard as the agreement dialog: one tip at a time. No listener is set, so the right
        // button only uses the dialog's own behaviour.
        if (null != commonDialog && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(getContext());
        commonDialog.show();
        commonDialog.setTitle(null);
        commonDialog.setImageShow(true);
        commonDialog.setContent("请插入sim卡哦");
        commonDialog.setLeftButton("");
        commonDialog.setRightButton("确定");

    }


    /**
     * Initializes YSDK and then attaches the listeners; both login and anti-addiction results from
     * the SDK come back through the inner handler classes below.
     */
    public void initAndSetupCallback() {
        YSDKApi.init();
        YSDKApi.setUserListener(new UserEventHandler());
        YSDKApi.setAntiAddictListener(new AntiAddictHandler());
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppManager.getInstance().finishAllActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(protocolDialog);
    }

    /**
     * Receives YSDK account events; it reads and changes the outer activity's state and routing,
     * so it is created as an inner class.
     */
    public class UserEventHandler implements UserListener {


        @Override
        public void OnLoginNotify(UserLoginRet loginRet) {
            PlayLogger.d(loginRet.toString());
            // Only ret 0 counts as success; every other code logs the user out locally and shows
            // the SDK's message as a toast.
            switch (loginRet.ret) {
                case 0:
                    //登录成功后跳转到主界面
                    jumpMain();
                    break;
                default: {//其他情况退出登录态
                    UserUtils.logout();
                    PlayLogger.d("OnLoginNotify  %s", loginRet.toString());
                    YsAppUtils.showToast(loginRet.msg);
                    break;
                }
            }
        }

        @Override
        public void OnRelationNotify(UserRelationRet relationRet) {
            PlayLogger.d("aa");
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
            // Flag 3302 does nothing; 3303 hands the choice of account to the user; 3301 and every
            // unlisted flag log out both locally and in YSDK.
            switch (wakeupRet.flag) {
                case 3302:
                    break;
                case 3303:
                    PlayLogger.d("diff account");
                    //由用户选择哪个游戏帐号进行游戏
                    YSDKDemoApi.choseUserToLogin();
                    break;
                case 3301:
                    PlayLogger.d("need login");
                    UserUtils.logout();
                    YSDKDemoApi.userLogout();
                    break;
                default:
                    PlayLogger.d("logout");
                    UserUtils.logout();
                    YSDKDemoApi.userLogout();
                    break;
            }

        }

    }

    /**
     * Receives YSDK anti-addiction rules for both playing-time and login limits and applies them.
     */
    public class AntiAddictHandler implements AntiAddictListener {

        @Override
        public void onTimeLimitNotify(AntiAddictRet ruleInfo) {
            if (ruleInfo.ret == 0) {
                // Every case, listed or not, just breaks, so this switch has no effect: any rule
                // with ret 0 is passed to executeInstruction whatever its ruleFamily, and a
                // non-zero ret is ignored.
                switch (ruleInfo.ruleFamily) {
                    //noinspection SpellCheckingInspection
                    case "xg_guset":
                        // 游客，不允许游戏
                    case "xg_work_tip":
                        // 工作日不让玩，可游戏
                    case "xg_work_noplay":
                        // 工作日不让玩，不可游戏
                    case "xg_holiday_tip":
                        // 休息日限制，可游戏
                    case "xg_holiday_noplay":
                        // 休息日限制，不可游戏
                    case "xg_alltime_noplaytime":
                        //全部不能玩的时段，不管工作日还是休息日
                        break;
                    default:
                        break;
                }
                YSDKDemoApi.executeInstruction(ruleInfo);
            }
        }

        @Override
        public void onLoginLimitNotify(AntiAddictRet ruleInfo) {
            // Handled the same way as onTimeLimitNotify: ret 0 always leads to executeInstruction,
            // whatever the ruleFamily.
            if (ruleInfo.ret == 0) {
                switch (ruleInfo.ruleFamily) {
                    case "xg_guset":
                        // 游客，不允许游戏
                    case "xg_work_tip":
                        // 工作日不让玩，可游戏
                    case "xg_work_noplay":
                        // 工作日不让玩，不可游戏
                    case "xg_holiday_tip":
                        // 休息日限制，可游戏
                    case "xg_holiday_noplay":
                        // 休息日限制，不可游戏
                    case "xg_alltime_noplaytime":
                        //全部不能玩的时段，不管工作日还是休息日
                        break;
                    default:
                        break;
                }
                YSDKDemoApi.executeInstruction(ruleInfo);
            }
        }

    }


    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at 10000 ms is far past pressTime 0, so it shows the toast and stores
        // 10000; a press at 11200 (1200 ≤ 1500) exits, while one at 11600 (1600 > 1500) shows the
        // toast again and restarts the window.
        if (time - pressTime <= MAX_INTERNAL_TIME) {
            //直接退出
            AppManager.getInstance().appExit(mContext, true);
        } else {
            pressTime = time;
            ToastUtil.showToast("再按一次退出");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are forwarded after the base handling so the YSDK wrapper also receives them.
        YSDKManger.onActivityResult(requestCode, resultCode, intent);
    }


    private void jumpMain() {
        //中转页面跳转到主界面
        PlayLogger.e("jumpMain");
        RouterManager.getInstance().build("/App/Main/Main")
                .withInt("page", 0)
                .navigation();
        // Closes this screen after routing, so pressing back on the main screen does not return to
        // sign-in.
        finish();
    }
}
