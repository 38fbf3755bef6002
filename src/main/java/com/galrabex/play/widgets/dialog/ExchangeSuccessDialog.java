/*
 * Shows an exchange result in a full-screen data-bound dialog with confirm and cancel actions
 * reported to a ConfirmCallback. onCreate inflates the layout, sizes the window to the screen,
 * binds the stored ExchangeResult and wires both commands, so setExchangeResult works before or
 * after that point. A down-touch that lands outside the dialogContent view dismisses the dialog.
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
import com.galrabex.play.common.data.model.ExchangeResult;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ConfirmCallback;
import unnamed.ExchangeSuccessDialogBinding;

public class ExchangeSuccessDialog extends Dialog {

    /**
     * Null until onCreate runs, which is why the setter and onDetachedFromWindow check it first.
     */
    public ExchangeSuccessDialogBinding mBinding;

    public ConfirmCallback listener;

    public ExchangeResult exchangeResult;

    public ExchangeSuccessDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exchange_success, null, false);
        setContentView(mBinding.getRoot());
        // The window is stretched to the full screen, so the visible card is only the
        // dialogContent view and taps beside it reach onTouchEvent inside this window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        // Pushes the result set before the dialog was first created; it is null if no result was
        // set.
        mBinding.setExchangeResult(exchangeResult);

        // Confirm only passes null to the listener and leaves the dialog open; the cancel command
        // below also dismisses.
        mBinding.setConfirmCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                if (null != listener) listener.onClickConfirm(null);
            }
        }));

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
     * Dialog calls this only for touches no child view consumed; an ACTION_DOWN outside the card
     * dismisses and consumes the event, and anything else gets default handling.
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

        // Edges count as inside: with content left 40 and right 680, x 40 or 680 keeps the dialog
        // open and x 39 closes it. getLeft and the other edges are relative to the content view's
        // parent.
        return (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom());
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * Before onCreate only the field is stored; afterwards executePendingBindings applies the
     * value to the views at once rather than on the next frame.
     */
    public void setExchangeResult(ExchangeResult exchangeResult) {
        this.exchangeResult = exchangeResult;
        if (null != mBinding) {
            mBinding.setExchangeResult(exchangeResult);
            mBinding.executePendingBindings();
        }
    }
}
