/*
 * Binds a MyCoupon and an available flag to a coupon card: the coupon's gold value and end time go
 * into two text views, and the flag sets the card's opacity. The setters store their values and OR
 * in bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the bits under the lock,
 * then rewrites all three properties if any bit was set. The state tag image is only exposed as a
 * field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_my_coupon_item: a coupon card (layout_coupon) with its value, end time and the state tag (img_coupon_tag); greyed when not available.
 */
public class LayoutMyCouponItemBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps img_coupon_tag to slot 3 by id; the other three slots are absent from this map.
        sViewsWithIds.put(R.id.img_coupon_tag, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCoupon;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.ImageView imgCouponTag;
    @Nullable
    public com.galrabex.play.common.data.model.MyCoupon mMyCoupon;
    @Nullable
    public Boolean mAvailable;

    /**
     * One bit a variable in declaration order, then 0x4L for everything.
     */
    public long mDirtyFlags = -1L;

    public LayoutMyCouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the gold text, 2 the end time and 3 the tag image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public LayoutMyCouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutCoupon = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.tvGold = (android.widget.TextView) bindings[1];
        this.tvEndTime = (android.widget.TextView) bindings[2];
        this.imgCouponTag = (android.widget.ImageView) bindings[3];
        this.layoutCoupon.setTag(null);
        this.tvGold.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // No id is accepted here, so callers must use setMyCoupon and setAvailable.
        return false;
    }

    public void setMyCoupon(@Nullable com.galrabex.play.common.data.model.MyCoupon myCoupon) {
        this.mMyCoupon = myCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setAvailable(@Nullable Boolean available) {
        this.mAvailable = available;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.common.data.model.MyCoupon coupon = mMyCoupon;
        // String.valueOf renders the gold value as text; a null coupon clears both texts instead.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, coupon != null ? String.valueOf(coupon.getCard_gold()) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, coupon != null ? coupon.getEnd_time() : null);
        // A null or false available flag unboxes to false and dims the whole card to half opacity;
        // only true gives full opacity, 1f.
        this.layoutCoupon.setAlpha(safeUnbox(mAvailable) ? 1f : 0.5f);
    }
}
