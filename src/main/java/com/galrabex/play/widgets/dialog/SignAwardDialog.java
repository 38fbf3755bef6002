/*
 * Full-screen dialog that shows sign-in award details from a SignInInfo. The binding is inflated
 * fresh in every show(), so setSignInInfo before the first show only stores the value, and show()
 * pushes the stored info into the new binding. The close command, or an ACTION_DOWN outside the
 * content view, dismisses the dialog.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogSignAwardBinding;

public class SignAwardDialog extends Dialog {

    public DialogSignAwardBinding mBinding;
    public SignInInfo signInInfo;

    public SignAwardDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null)
            mBinding.unbind();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is consumed after dismissing, so super does not process it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        View view = mBinding.content;
        // Bounds are inclusive: a touch exactly on an edge counts as inside.
        if (x < view.getLeft() || x > view.getRight()
                || y < view.getTop() || y > view.getBottom())
            return true;
        return false;
    }

    public void setSignInInfo(SignInInfo signInInfo) {
        this.signInInfo = signInInfo;
        // Without a binding the info is only stored and applied at the next show().
        if (mBinding != null) {
            mBinding.setSignInInfo(signInInfo);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);

        // A new binding and content view replace the previous ones on each show().
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sign_award, null, false);
        setContentView(mBinding.getRoot());

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));

        setCanceledOnTouchOutside(true);

        // Applies whatever info was stored, which may be null, and renders it immediately.
        mBinding.setSignInInfo(signInInfo);
        mBinding.executePendingBindings();

    }
}
