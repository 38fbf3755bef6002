/*
 * Account management screen, opened by its route path, that binds its view model to the layout and
 * then reacts to three event sources. A WeChat authorization result on an event-bus channel passes
 * its code to the view model's WeChat binding. A phone-binding bus event triggers a refresh. The
 * view model's one-shot messages choose what to run: log out, open phone binding, confirm logout,
 * change WeChat account or refresh. The dialogs call back into the view model.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.AccountManagerVM;
import com.galrabex.play.widgets.dialog.ChangWxAccountDialog;

import unnamed.AccountManagerBinding;
import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.AppResourceManager;
import unnamed.ConfirmCallback;
import unnamed.PlayLogger;
import unnamed.WxAuthorMessage;

@Route(path = "/App/user/AccountManager")
public class AccountManagerActivity extends BaseActivity<AccountManagerVM, AccountManagerBinding> {

    /**
     * Kept so that showLogout can refuse to open a second copy while one is visible, and so that
     * onDestroy can dismiss it.
     */
    public CommonDialog dialog;
    public ChangWxAccountDialog changWxAccountDialog;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Observers are tied to this activity's lifecycle, so bus events stop arriving once it is
        // destroyed.
        LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class).
                observe(this, new Observer<WxAuthorMessage>() {
                    @Override
                    public void onChanged(WxAuthorMessage wxMessage) {
                        PlayLogger.info("onChanged->vseihbvinks");
                        if (wxMessage != null) {
                            PlayLogger.info("onChanged->wxAuthorMessage");
                            // Binding goes ahead only when the result reports success, carries a
                            // non-empty code and the view model exists; every other case,
                            // including a null message, falls through to the same failure toast.
                            if (wxMessage.isSuccess() && !TextUtils.isEmpty(wxMessage.getCode())
                                    && mViewModel != null) {
                                PlayLogger.info("onChanged->mViewModel->%s",wxMessage.getCode());

                                mViewModel.bindWeChat(wxMessage.getCode());

                            } else {
                                ToastUtil.showToast("授权失败，请重新尝试");
                            }
                        } else {
                            ToastUtil.showToast("授权失败，请重新尝试");
                        }
                    }
                });
        // Only a true payload causes a refresh, so a bind-phone event carrying false is ignored.
        LiveEventBus.get("message_bind_phone", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNeedRefresh) {
                if (isNeedRefresh) {
                    mViewModel.reFreshData();
                }
            }
        });
        // Each message code maps to exactly one screen action, and codes not listed fall into the
        // default case and are dropped; for example what == 10003 opens the WeChat account change
        // dialog.
        mViewModel.getSingleLiveEvent().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 10004:
                            logOut();
                            break;
                        case 10002:
                            AccountNavigator.jumpBingPhone();

                            break;
                        case 10001: {
                            showLogout();
                        }
                        break;
                        case 10003:
                            showChangeWxAccount();
                            break;
                        case 10005:
                            if (mViewModel != null) {
                                mViewModel.reFreshData();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Clears the stored user and account data before routing to login, then finishes this screen
     * so that back navigation cannot return to it.
     */
    private void logOut() {
        UserUtils.logout();
        AppResourceManager.clearAccount();
        AccountNavigator.login();
        finish();

    }

    /**
     * Builds a new dialog on each call, with no check for one already showing; its play callback
     * starts WeChat authorization, whose result comes back through the bus observer set up in
     * initData.
     */
    private void showChangeWxAccount() {
        changWxAccountDialog = new ChangWxAccountDialog(mContext);
        changWxAccountDialog.show();
        changWxAccountDialog.setPlayADListener(new ChangWxAccountDialog.ChangeWxListener() {
            @Override
            public void onPlay() {
                if (mViewModel != null) {
                    mViewModel.startWeChatAuth();
                }
            }
        });
    }

    private void showLogout() {
        // Returns early if the logout dialog is already on screen, so repeated triggers do not
        // stack dialogs.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        dialog = new CommonDialog(mContext);
        dialog.show();
        // Cancelling does nothing; confirming calls the view model's logout2.
        dialog.setTitle("退出登录").setContent("您确定退出本账号？")
                .setLeftButton("取消").setRightButton("确定").setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {

            }

            @Override
            public void onClickConfirm(String value) {
                if (mViewModel != null) {
                    mViewModel.logout2();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // The logout dialog is dismissed before the base class tears down, so it is not left
        // attached to a destroyed window.
        dismissDialog(dialog);
        super.onDestroy();
    }


    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }
}
