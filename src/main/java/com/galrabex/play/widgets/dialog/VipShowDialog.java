/*
 * Full-screen dialog that shows a VipShow through data binding and closes on its close command or
 * on a touch-down outside its root view. show() sizes the window to the screen, then inflates a
 * new binding and wires the close command. setVipShow must therefore be called after show(), and
 * the binding is unbound on detach.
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
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogVipShowBinding;

public class VipShowDialog extends Dialog {
    public DialogVipShowBinding mBinding;

    public VipShowDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Returns true when the touch lies beyond the edges of rootView; the event's own coordinates
     * are compared directly with those edges, and a point on an edge counts as inside.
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
        // The check runs only on ACTION_DOWN, so an outside press dismisses immediately and
        // returns true; other events go to Dialog.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            this.dismiss();
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Does nothing until show() has created mBinding; executePendingBindings applies the value
     * right away instead of on the next frame.
     */
    public void setVipShow(VipShow vipShow) {
        if (mBinding != null) {
            mBinding.setVipShow(vipShow);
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
        // Inflated again on each show(), replacing any earlier binding and its values.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_vip_show, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                VipShowDialog.this.dismiss();
            }
        }));
    }
}
