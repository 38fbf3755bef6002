/*
 * Full-screen notice dialog with a single close button. The layout is inflated and wired in
 * show(), so each call to show builds a new binding and content view.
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

import unnamed.NoRegisterDialogBinding;

public class NoRegisterDialog extends Dialog {

    public NoRegisterDialogBinding mBinding;

    public NoRegisterDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    @Override public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_no_register, null, false);
        setContentView(mBinding.getRoot());
        // Outside taps do not cancel, and with no onTouchEvent override the close button is the
        // in-layout way to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        // A plain click listener on the button view rather than a binding command; it only
        // dismisses.
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }

}
