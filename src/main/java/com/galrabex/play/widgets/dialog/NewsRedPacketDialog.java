/*
 * Full-screen red-packet dialog showing a gold amount, with a confirm command that notifies a
 * ConfirmListener and then dismisses. Each call to show() inflates the layout, copies goldNum into
 * it and wires the command, while setGoldNum updates the binding directly once it exists. A
 * down-touch outside dialogContent closes the dialog without calling the listener.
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
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.NewsRedPacketDialogBinding;

public class NewsRedPacketDialog extends Dialog {

    /**
     * Stays 0 until setGoldNum is called; show() reads it when binding the layout.
     */
    public int goldNum;

    public NewsRedPacketDialogBinding mBinding;

    public ConfirmListener listener;

    public NewsRedPacketDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    /**
     * Only ACTION_DOWN outside the card dismisses, and that event is consumed; everything else
     * goes to the default Dialog handling.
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

        // Edges count as inside: with top 300 and bottom 900, y 900 keeps the dialog open and y
        // 901 dismisses.
        return (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom());
    }

    @Override public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_red_packet, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // Copies the value set before show, so setGoldNum may be called first.
        mBinding.setGoldNum(goldNum);

        // Confirm goes through a BindingCommand wired in the layout, unlike NewComerDialog's plain
        // click listener on the button.
        mBinding.setConfirmCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                if (null != listener) {
                    listener.onClickConfirm();
                }
                dismiss();
            }
        }));
    }

    /**
     * Once the binding exists, executePendingBindings shows the new amount immediately.
     */
    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
        if (null != mBinding) {
            mBinding.setGoldNum(goldNum);
            mBinding.executePendingBindings();
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onClickConfirm();
    }
}
