/*
 * Full-screen dialog for sharing an invite: two commands copy the invite code or the invite link
 * to the clipboard and show a toast, and a third closes it. Everything is built in show() rather
 * than onCreate, so each call to show inflates a new binding and replaces the content view. The
 * copy commands read the inviteCode and inviteLink fields at click time, so the latest values
 * passed to the setters are the ones copied.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.KeyboardUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;

import unnamed.InviteCodeDialogBinding;

public class InviteCodeDialog extends Dialog {

    public String inviteCode;

    public String inviteLink;

    public InviteCodeDialogBinding mBinding;

    public InviteCodeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    /**
     * super.show() runs first so the window exists before its attributes are changed and the
     * content is set.
     */
    @Override public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        // A fresh binding is made on every show, so values the setters pushed into an earlier
        // binding are not carried into this one.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_invite_white, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.setCopyCodeCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                // The toast is shown after the copy call returns, with no check of the copied
                // value.
                KeyboardUtils.copyToClipboard(inviteCode);
                ToastUtil.showToast("复制成功");
            }
        }));
        mBinding.setCopyLinkCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                KeyboardUtils.copyToClipboard(inviteLink);
                ToastUtil.showToast("复制成功");
            }
        }));
        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                dismiss();
            }
        }));
    }

    /**
     * Writes to the binding only after show() has created it, and without executePendingBindings,
     * so the view picks up the value on the next binding pass.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        if (null != mBinding) mBinding.setInviteCode(inviteCode);
    }

    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
        if (null != mBinding) mBinding.setInviteLink(inviteLink);
    }
}
