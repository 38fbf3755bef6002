/*
 * Full-screen dialog that shows a VipLevelBean through data binding and closes on its close
 * command or on a touch-down outside its root view. Each show() sizes the window to the screen,
 * inflates a fresh binding and wires the close command. setVipInfo therefore only takes effect
 * after show(), and the binding is unbound when the window detaches.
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
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogVipLevelBinding;

public class VipLevelDialog extends Dialog {
    public DialogVipLevelBinding mBinding;

    public VipLevelDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Returns true when the touch falls outside the left/top/right/bottom box of rootView. The
     * event coordinates are compared directly with those bounds, and a point exactly on an edge
     * counts as inside.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final View decorView = mBinding.rootView;

        if (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom()) {
            return true;
        }
        return false;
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
        // Only ACTION_DOWN is tested, so one outside tap dismisses the dialog and consumes the
        // event; every other action falls through to Dialog.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            this.dismiss();
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Before the first show() mBinding is still null and the bean is dropped;
     * executePendingBindings pushes it into the views at once.
     */
    public void setVipInfo(VipLevelBean vipLevelBean) {
        if (mBinding != null) {
            mBinding.setBean(vipLevelBean);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(layoutParams);

        // A new binding is made on every show(), so data set during an earlier showing does not
        // carry over.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_vip_level, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                VipLevelDialog.this.dismiss();
            }
        }));
    }
}
