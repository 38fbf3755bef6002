/*
 * Full-screen success dialog that shows a message and content text, reports confirm and cancel to
 * a ConfirmCallback, and dismisses on a down-touch outside the dialogContent view. onCreate
 * inflates the layout, sizes the window and wires both commands. setMsg and setContent write to
 * the binding only once onCreate has created it; before that they just keep the value in the
 * field.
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

import unnamed.ConfirmCallback;
import unnamed.HomeTaskSuccessDialogBinding;

public class HomeTaskSuccessDialog extends Dialog {

    /**
     * Created in onCreate and null until the dialog is first created.
     */
    public HomeTaskSuccessDialogBinding mBinding;

    public ConfirmCallback listener;

    public String msg;

    public String content;

    public HomeTaskSuccessDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_home_task_success, null, false);
        setContentView(mBinding.getRoot());
        // With a screen-sized window, the area around the card belongs to this dialog, so outside
        // taps are detected by isOutOfBounds rather than by the window edge.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        // Confirm passes null to the listener and does not dismiss, leaving the caller to decide
        // whether to close.
        mBinding.setConfirmCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                if (null != listener) listener.onClickConfirm(null);
            }
        }));

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        mBinding.setCancelCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                if (null != listener) listener.onClickCancel(null);
                dismiss();
            }
        }));
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    /**
     * Only ACTION_DOWN is checked, so a gesture that starts inside the card and ends outside does
     * not close it.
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

        // A point exactly on an edge counts as inside: with top 300 and bottom 900, y 300 stays
        // open and y 299 dismisses.
        return (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom());
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * executePendingBindings makes the new text appear immediately instead of on the next frame.
     */
    public void setMsg(String msg) {
        this.msg = msg;
        if (null != mBinding) {
            mBinding.setMsg(msg);
            mBinding.executePendingBindings();
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (null != mBinding) {
            mBinding.setContent(content);
            mBinding.executePendingBindings();
        }
    }
}
