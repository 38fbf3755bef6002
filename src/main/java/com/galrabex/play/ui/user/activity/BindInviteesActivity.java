/*
 * Invitation-code binding screen. It binds its view model to the layout and, when the view model
 * sends message code 1001, opens a dialog filled with the view model's current invite code.
 * Confirming that dialog asks the view model to bind the inviter, so the code shown and the code
 * bound both come from the same view model state.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.user.vm.BindInviteesVM;
import com.galrabex.play.widgets.dialog.BindInviteesDialog;

import unnamed.AppComponent;
import unnamed.BindInviteesBinding;
import unnamed.ConfirmCallback;

@Route(path = "/App/user/BindInvitees")
public class BindInviteesActivity extends BaseActivity<BindInviteesVM, BindInviteesBinding> {

    public BindInviteesDialog bindInviteesDialog;

    public Animation bottom;
    public Animation top;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // Any message code other than 1001 is ignored.
                if (message.what == 1001) {
                    showBindInvitessDialog();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (top != null && top.hasEnded()) {
            top.cancel();
        }
        if (bottom != null && bottom.hasEnded()) {
            bottom.cancel();
        }
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }


    /**
     * A dialog already on screen is left alone, so repeated 1001 messages do not stack copies. The
     * dialog is shown before its code and listener are set, and the code is read from the view
     * model at the moment the dialog opens, not when the message was sent.
     */
    public void showBindInvitessDialog() {
        if (null != bindInviteesDialog && bindInviteesDialog.isShowing()) {
            return;
        }

        bindInviteesDialog = new BindInviteesDialog(mContext);
        bindInviteesDialog.show();
        bindInviteesDialog.setInviteesCode(mViewModel.inviteCode.get());
        bindInviteesDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickCancel(String value) {

            }

            @Override
            public void onClickConfirm(String value) {
                // Cancelling does nothing; only confirmation starts the inviter binding.
                mViewModel.bindInviter();
            }
        });
    }


    public int length = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invitees;
    }
}
