/*
 * Full-screen dialog whose cancel and confirm buttons report to an optional ConfirmCallback and
 * then dismiss. show() builds the binding, so setInviteesCode() writes text only after the dialog
 * has been shown. The binding is released when the window detaches.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.BaseInviteBinding;
import unnamed.ConfirmCallback;

/**
 * 绑定邀请者
 */
public class BindInviteesDialog extends Dialog {

    public BindInviteesDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public BaseInviteBinding mBinding;

    public void setListener(ConfirmCallback<String> listener) {
        this.listener = listener;
    }

    public ConfirmCallback<String> listener;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    /**
     * Sets the text view directly rather than through a binding variable; the call is ignored
     * before show().
     */
    public void setInviteesCode(String inviteesCode) {
        if (mBinding != null) {
            mBinding.inviteesCodeText.setText(inviteesCode);
        }
    }

    /**
     * Listeners are attached on every show(), after the content is replaced, so they act on the
     * current buttons.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bind_invitees, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass null to the callback and dismiss the dialog even when no
                // listener is set.
                if (listener != null) {
                    listener.onClickCancel(null);
                }
                dismiss();
            }
        });
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickConfirm(null);
                }
                dismiss();
            }
        });
    }


}
