/*
 * A full-screen dialog that shows an applied MyCoupon, with confirm and cancel routed to a
 * ConfirmCallback. The layout is inflated in onCreate, which runs on the first show, and it binds
 * whatever coupon was stored before then. setCouponReward called after creation also fills in the
 * title. Confirm only notifies the listener and leaves the dialog open; cancel notifies the
 * listener and then dismisses. A down touch outside contentView's bounds dismisses it.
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
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ConfirmCallback;
import unnamed.DialogCouponRewardBinding;

public class CouponRewardDialog extends Dialog {

    public ConfirmCallback listener;
    public DialogCouponRewardBinding mBinding;
    public MyCoupon myCoupon;

    public CouponRewardDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * The touch point is compared with contentView's left, top, right and bottom, which are
     * relative to its parent. mBinding is read without a null check, so this relies on onCreate
     * having already run, which holds once the dialog is receiving touches.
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_coupon_reward, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);

        // Only the coupon is bound here. The title is set only in setCouponReward, so a coupon
        // stored before creation arrives without a title through this path.
        mBinding.setCoupon(myCoupon);

        mBinding.setConfirmCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    // Both callbacks receive null instead of the coupon.
                    listener.onClickConfirm(null);
                }
            }
        }));
        mBinding.setCancelCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onClickCancel(null);
                }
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
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(event)) {
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Once the binding exists, myCoupon must be non-null because its card type is read to build
     * the title. The label is chosen by card type: 0 picks the first, 1 the second, and any other
     * value, for example 2 or -1, picks the third.
     */
    public void setCouponReward(MyCoupon myCoupon) {
        this.myCoupon = myCoupon;
        if (mBinding != null) {
            mBinding.setCoupon(myCoupon);
            mBinding.setTitle("恭喜，" + (myCoupon.getCard_type() == 0 ? "高额赚"
                    : (myCoupon.getCard_type() == 1 ? "简单赚" : "擂台赛")) + "奖励提升券已成功使用");
            mBinding.executePendingBindings();
        }
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }
}
