/*
 * Runs sign-in by phone number; the form and requests live in PhoneLoginVM, and this activity
 * reacts to its message codes by showing tips, focusing the code field or routing to the main
 * screen. A WeChat authorization code from the event bus binds WeChat to the account, and any
 * failed or empty authorization still routes to the main screen with a failure toast. Both tip
 * dialogs share one commonDialog field, so while either is showing, the other is not opened.
 */
package com.galrabex.play.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.KeyboardUtils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.login.viewmodel.PhoneLoginVM;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.ConfirmCallback;
import unnamed.PlayLogger;
import unnamed.PhoneLoginBinding;
import unnamed.RouterManager;
import unnamed.WxAuthorMessage;

/**
 * @Describe 手机号登录
 */
@Route(path = "/App/Login/PhoneLogin")
public class PhoneLoginActivity extends BaseActivity<PhoneLoginVM, PhoneLoginBinding> {

    public CommonDialog commonDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        //如果微信登录授权成功了，那么接受验证结果，执行登录绑定操作
        LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class).
                observe(this, (Observer<WxAuthorMessage>) authorMessage -> {
                    PlayLogger.d("WXAuthorMessage");
                    if (authorMessage != null && authorMessage.isSuccess()) {
                        if (!TextUtils.isEmpty(authorMessage.getCode()) && mViewModel != null) {
                            mViewModel.bindWeChat(authorMessage.getCode());
                            return;
                        }
                    }
                    jumpMain();
                    ToastUtil.showToast("授权失败，请重新尝试");

                });
        AppConfig.xwDeviceID = AppUtils.getXWOAID();
        registerSingleLiveEvent(message -> {
            if (message != null) {
                switch (message.what) {
                    case 1100://显示绑定手机号码的对话框
                        showBindPhoneTips();
                        break;
                    case 2042://显示新用戶手机号码停止注册界面
                        showBindRegisterTips();
                        break;
                    case 2044://登录成功，跳转到新的界面
                        jumpMain();
                        break;
                    case 2043://编辑光标获取焦点
                        mBinding.codeEdit.requestFocus();
                        break;
                }
            }
        });
        // Here the saved acceptance only sets the checkbox state; no agreement dialog is shown
        // from this screen.
        if (!SPManager.showProtocol()) {
            mViewModel.agreeProtocol.set(false);
        } else {
            mViewModel.agreeProtocol.set(true);
        }
        AppDevice.getMsaOAID();


    }

    private void showBindPhoneTips() {
        // Because commonDialog is shared with showBindRegisterTips, this guard also stops this tip
        // from opening while the registration tip is showing.
        if (null != commonDialog && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(getContext());
        commonDialog.show();
        commonDialog.setTitle(null);
        commonDialog.setImageShow(true);
        commonDialog.setContent("为了您的账户安全\n请您尽快绑定微信号");
        commonDialog.setLeftButton("我知道啦");
        commonDialog.setRightButton("立即绑定");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {//直接跳转到主页
                jumpMain();
            }

            @Override
            public void onClickConfirm(String value) {
                //直接进行微信登录
                mViewModel.loginWithWeChat();
            }
        });
    }

    private void showBindRegisterTips() {
        // Shares commonDialog and its guard with showBindPhoneTips. The left button has empty text
        // and its cancel handler does nothing, so confirming is the only action wired up.
        if (null != commonDialog && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(getContext());
        commonDialog.show();
        commonDialog.setTitle(null);
        commonDialog.setImageShow(true);
        commonDialog.setContent("抱歉，新用户手机注册已停用\n请您使用微信注册");
        commonDialog.setLeftButton("");
        commonDialog.setRightButton("前往微信注册");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {
            }

            @Override
            public void onClickConfirm(String value) {
                // Opens the WeChat sign-in route and closes this screen, so going back does not
                // return to the phone form.
                AccountNavigator.login();
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * 跳转到首页
     */
    private void jumpMain() {
        //中转页面跳转到主界面
        PlayLogger.e("jumpMain");
        RouterManager.getInstance().build("/App/Main/Main")
                .withInt("page", 0)
                .navigation();
        finish();
    }

    /**
     * Back does not use the default behaviour: it always opens the WeChat sign-in route and closes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        //直接跳转到微信登录主页
        AccountNavigator.login();
        finish();

    }

    @Override
    public void onDestroy() {
        // The keyboard is closed on the code field and the shared tip dialog dismissed before the
        // base class teardown runs; the null check covers a binding that was never set.
        if (mBinding != null) {
            KeyboardUtils.closeKeyboard(mBinding.codeEdit);
        }
        dismissDialog(commonDialog);
        super.onDestroy();
    }
}
