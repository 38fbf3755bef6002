/*
 * Full-screen dialog that shows a VipReceiveBean through data binding and closes through its close
 * command or a press outside the content. show() creates the binding, so setVipInfo() has an
 * effect only after show(), and onDetachedFromWindow() unbinds it.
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
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.AvailableTodayBinding;

public class AvailableTodayDialog extends Dialog {

    public AvailableTodayDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    public AvailableTodayBinding mBinding;

    /**
     * Does nothing before show() has created mBinding. executePendingBindings pushes the value to
     * the views at once instead of on the next frame.
     */
    public void setVipInfo(VipReceiveBean vipInfo) {
        if (mBinding != null) {
            mBinding.setVipInfo(vipInfo);
            mBinding.executePendingBindings();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press (ACTION_DOWN) outside the content closes the dialog, and returning true
        // consumes that event; every other event gets the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Check if the touch point is outside the dialog content's bounds.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        // Compares the event coordinates with dialogContent's left, top, right and bottom, which
        // are relative to its parent. mBinding is read without a null check, so this depends on
        // show() having run.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final View decorView = mBinding.dialogContent;
        return x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom();
    }

    @Override
    public void show() {
        super.show();
        // The window is sized to the full screen after super.show(), when the window exists. The
        // layout is inflated afterwards, so each show() builds a new binding and replaces the
        // content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_available_today, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));
    }


}
