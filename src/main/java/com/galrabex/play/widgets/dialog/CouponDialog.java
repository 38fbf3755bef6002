/*
 * Lists MyCoupon items full screen in a vertical RecyclerView backed by CouponDialogAdapter. The
 * binding and adapter are built in show(), so the adapter starts with whatever the coupons field
 * holds at that moment. setCouponList does nothing until show() has run; after that it replaces
 * the field and hands the new list to the adapter. A down touch outside a fixed rectangle,
 * measured as proportions of the screen, dismisses the dialog. On detach the binding is unbound
 * and any Disposable held in disposable is disposed.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.main.adapter.CouponDialogAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogCouponBinding;
import io.reactivex.disposables.Disposable;

public class CouponDialog extends Dialog {

    public List<MyCoupon> coupons = new ArrayList<>();
    public CouponDialogAdapter couponDialogAdapter;
    public Disposable disposable;
    public DialogCouponBinding mBinding;
    public String inviteLink;

    public CouponDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * The hit area is fixed fractions of the screen, not a measured view. On a 1080x1920 screen, a
     * touch counts as outside when x is below 51.84 (so x ≤ 51 after the int cast) or above
     * 1028.16, or when y is below 192 or above 1536.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < 0.048 * ScreenUtils.getScreenWidth() || x > 0.952 * ScreenUtils.getScreenWidth() || y < 0.1 * ScreenUtils.getScreenHeight() || y > 0.8 * ScreenUtils.getScreenHeight();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, so dismissal happens at the start of a touch; every other
        // action, and any down inside the area, goes to Dialog's default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(event)) {
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * While mBinding is null (before show), the list passed here is dropped rather than stored,
     * and show() builds the adapter from the existing coupons field instead.
     */
    public void setCouponList(List<MyCoupon> coupons) {
        if (mBinding != null) {
            this.coupons = coupons;
            if (couponDialogAdapter != null) {
                couponDialogAdapter.setNewData(coupons);
            }
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_coupon, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // The adapter is recreated on each show() with the coupons list as it stands now.
        couponDialogAdapter = new CouponDialogAdapter(R.layout.layout_coupon_dialog_item, coupons);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(couponDialogAdapter);

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));
    }
}
