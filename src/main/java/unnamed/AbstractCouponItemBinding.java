/*
 * Abstract data-binding base that holds the coupon ImageView and the bound MyCoupon; storing a
 * coupon through setCoupon is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.MyCoupon;

/**
 * Base of CouponItemBinding (layout_coupon_item): a coupon picture row bound to one MyCoupon.
 */
public abstract class AbstractCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoupon;

    @Bindable
    public MyCoupon coupon;

    /**
     * The image view is handed in by the subclass, which finds it in the inflated layout;
     * localFieldCount sizes the base class's observable slots.
     */
    public AbstractCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoupon = ivCoupon;
    }

    public abstract void setCoupon(@Nullable MyCoupon coupon);
}
