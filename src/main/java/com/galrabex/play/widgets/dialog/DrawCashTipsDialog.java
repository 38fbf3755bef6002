/*
 * A full-screen tip dialog with a close action and a jump action, where jump calls
 * AccountNavigator.jumpNewUserWelfare and then dismisses. It is inflated once in onCreate on the
 * first show, and a down touch outside contentView dismisses it. setTips writes only to the
 * binding and keeps no copy, so tips passed before the dialog is created are lost, because
 * onCreate binds none.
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

import unnamed.AccountNavigator;
import unnamed.DialogDrawCashTipsBinding;

public class DrawCashTipsDialog extends Dialog {

    public DialogDrawCashTipsBinding mBinding;

    public DrawCashTipsDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Bounds come from contentView's own position within its parent, so the active area follows
     * the layout instead of fixed screen fractions. mBinding is assumed to be built, which
     * onCreate guarantees before touches arrive.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        View view = mBinding.contentView;
        return x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_draw_cash_tips, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));

        mBinding.setJumpCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Navigation is started before the dialog is dismissed.
                AccountNavigator.jumpNewUserWelfare();
                dismiss();
            }
        }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down events outside the content dismiss the dialog; every other event goes to
        // Dialog's default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(event)) {
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setTips(String tips) {
        // Before onCreate the binding is null and the call is ignored without storing anything.
        if (mBinding != null) {
            mBinding.setTips(tips);
        }
    }
}
