/*
 * Concrete binding for a coupon dialog row. setCoupon stores the coupon, ORs in 0x1 and requests a
 * rebind; executeBindings later formats the coupon's gold amount and card type through string
 * resources into the two text views. The dirty word is read and reset in one locked step, so a
 * setter running after that reset sets its bit again and gets its own pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.MyCoupon;

/**
 * Binding for R.layout.layout_coupon_dialog_item: one coupon in the coupon dialog, its coin value and kind. Bit
 * 0x1 marks the coupon, 0x2 a full rebind.
 */
public class LayoutCouponDialogItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table stays empty, so all three mapped views are found by their binding tags, not by
        // id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvType;

    @Nullable
    public MyCoupon mCoupon;

    public long mDirtyFlags = -1;

    public LayoutCouponDialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutCouponDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvGold = (TextView) bindings[1];
        this.tvGold.setTag(null);
        this.tvType = (TextView) bindings[2];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every id, so the coupon is set only by calling setCoupon directly.
        return false;
    }

    public void setCoupon(@Nullable MyCoupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public MyCoupon getCoupon() {
        return mCoupon;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both a new coupon and a full invalidate. With no coupon, both texts
        // are cleared to null instead of formatted.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the gold value from the coupon and lets the widgets_coupon_gold resource
            // format it, so the wording comes from resources.
            TextViewBindingAdapter.setText(this.tvGold, mCoupon == null ? null : this.tvGold.getResources().getString(R.string.widgets_coupon_gold, mCoupon.getCard_gold()));
            TextViewBindingAdapter.setText(this.tvType, mCoupon == null ? null : this.tvType.getResources().getString(R.string.widgets_coupon_type, mCoupon.getCard_type()));
        }
    }
}
