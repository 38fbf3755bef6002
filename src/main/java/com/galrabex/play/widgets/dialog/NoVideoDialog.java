/*
 * Full-screen dialog built once in onCreate with a single close command, which also dismisses on a
 * down-touch outside the dialogContent view. The command is the only thing bound, and the binding
 * is released when the window detaches.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.NoVideoDialogBinding;

public class NoVideoDialog extends Dialog {

    public NoVideoDialogBinding mBinding;

    public NoVideoDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, and isOutOfBounds reads mBinding without a null check; this
        // works because touches arrive only after the dialog is shown, which runs onCreate first.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_no_video, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);


        // Close only dismisses; this dialog has no listener to notify.
        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                dismiss();
            }
        }));

    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    /**
     * Dialog calls this only for touches no child consumed; an ACTION_DOWN outside the card
     * dismisses and returns true.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(isOutOfBounds(event)){
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        final View decorView = mBinding.dialogContent;

        // Edges count as inside: with left 40 and right 680, x 40 keeps the dialog open and x 39
        // dismisses it.
        return (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom());
    }
}
