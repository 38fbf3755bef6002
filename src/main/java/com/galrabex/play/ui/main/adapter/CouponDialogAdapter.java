/*
 * Hands each MyCoupon to its row's data binding, which fills the coupon row; the row layout id
 * comes from the caller.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.play.common.common.adapter.MyQuickAdapter;
import com.galrabex.play.common.data.model.MyCoupon;

import java.util.List;

import unnamed.LayoutCouponDialogItemBinding;

/**
 * The coupons shown in the coupon dialog, one layout_coupon_dialog_item each.
 */
public class CouponDialogAdapter extends MyQuickAdapter<MyCoupon, LayoutCouponDialogItemBinding> {

    public CouponDialogAdapter(int layoutResId, @Nullable List<MyCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull LayoutCouponDialogItemBinding binding, MyCoupon item) {
        binding.setCoupon(item);
        // Applies the new coupon at once instead of on the next frame, so a recycled row never
        // briefly shows the previous coupon.
        binding.executePendingBindings();
    }
}
