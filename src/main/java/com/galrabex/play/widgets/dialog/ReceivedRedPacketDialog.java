/*
 * Full-screen dialog announcing a received red packet, showing a type and message with confirm and
 * cancel actions. setData may be called before onCreate: the values are kept in fields and pushed
 * into the binding when it is created, or applied straight away afterwards. Both buttons notify
 * the optional ConfirmCallback with a null argument and then dismiss. An ACTION_DOWN outside the
 * content view also dismisses.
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
import unnamed.DialogReceiveRedPacketBinding;

public class ReceivedRedPacketDialog extends Dialog {


    public DialogReceiveRedPacketBinding mBinding;

    public int redType;

    public String message;

    public ConfirmCallback listener;

    public ReceivedRedPacketDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created only here, so mBinding is null until the dialog is first shown.
        // setData and isOutOfBounds depend on it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_receive_red_packet, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);

        setCanceledOnTouchOutside(true);

        // Applies the values that setData stored before the dialog was created.
        mBinding.setRedType(redType);
        mBinding.setMessage(message);
        mBinding.setConfirmCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The callback gets null and runs before dismiss, while the dialog is still
                // showing.
                if (listener != null) listener.onClickConfirm(null);
                dismiss();
            }
        }));

        mBinding.setCancelCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) listener.onClickCancel(null);
                dismiss();
            }
        }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null)
            mBinding.unbind();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch so super does not handle it as well.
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
        // Edges count as inside: x equal to getRight() is not out of bounds.
        if (x < view.getLeft() || x > view.getRight()
                || y < view.getTop() || y > view.getBottom())
            return true;
        return false;
    }

    public void setData(int redType, String message) {
        this.redType = redType;
        this.message = message;
        if (mBinding != null) {
            mBinding.setRedType(redType);
            mBinding.setMessage(message);
            // Forces the new values onto the views now instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }
}
