/*
 * Alipay binding screen that binds its view model to the layout and listens to the view model's
 * one-shot messages. When message code 1000 arrives it hides the soft keyboard from both the name
 * and account input fields, so the keyboard does not stay over the screen after the view model
 * signals.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.KeyboardUtils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.BindAliVM;

import unnamed.AppComponent;
import unnamed.BindAliBinding;
import unnamed.ConfirmCallback;

@Route(path = "/App/user/BindAli")
public class BindAliActivity extends BaseActivity<BindAliVM, BindAliBinding> {

    public CommonDialog commonDialog;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Registered through the base class helper, which ties the observer to the activity's own
        // event stream.
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    // Only code 1000 has an effect, and only while the binding still exists; both
                    // edit fields are closed because either one may hold focus.
                    if (message.what == 1000 && mBinding != null) {
                        KeyboardUtils.closeKeyboard(mBinding.nameEdit);
                        KeyboardUtils.closeKeyboard(mBinding.accountEdit);
                    }
                }
            }
        });
    }

    private void showIsBandDialog() {
        if (null != commonDialog && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle("绑定提醒");
        commonDialog.setContent("应提现渠道要求，目前普通提现需要进行身份认证，请您完善身份证号，谢谢配合");
        commonDialog.setLeftButton("");
        commonDialog.setRightButton("确定");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {

            }

            @Override
            public void onClickConfirm(String value) {
                SPManager.saveIsALiBindShow();
                dismissDialog();
            }
        });
    }


    /**
     * Injects this activity's dependencies, including the view model, through the app-wide
     * component.
     */
    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_ali;
    }
}
