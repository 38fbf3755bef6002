/*
 * Binds a coupon to an item view, where the root ConstraintLayout is shown unless the coupon's
 * card type equals 3. setCoupon marks bit 0x1 dirty and asks for a rebind; executeBindings later
 * snapshots and clears the flags under the instance lock, then applies visibility. The constructor
 * calls invalidateAll, so the first pass runs even before a coupon is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.MyCoupon;

public class CouponItemBinding extends AbstractCouponItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has no expressions but gets slot 1 by id; slot 0 is the root, so
        // mapBindings is sized 2.
        sViewsWithIds.put(R.id.iv_coupon, 1);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
                // reapplies visibility.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false, telling the caller this layout
        // does not own that variable.
        if (50 == variableId) {
            setCoupon((MyCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable MyCoupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setCoupon arriving mid-pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.MyCoupon coupon = this.coupon;
        int couponCard_type = 0;
        boolean couponCard_typeNot3 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null coupon the type stays 0, which is not 3, so the root stays visible.
                if (coupon != null) {
                    // read coupon.card_type
                    couponCard_type = coupon.getCard_type();
                }


                // read (coupon.card_type) != (3)
                couponCard_typeNot3 = (couponCard_type) != (3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isVisible(this.rootLayout, couponCard_typeNot3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
