/*
 * Binds a home banner layout to a banner bean and two Boolean flags, updating only the views whose
 * inputs changed. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the object lock, and refreshes the title,
 * picture and icon visibility according to which bits were set. The constructor calls
 * invalidateAll so that the first pass also loads the fixed message and coupon icon drawables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.HomeBannerBean;

public class HomeBannerBinding extends ConstraintBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final ConstraintLayout mboundView0;

    public HomeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the root, picture, title, message icon and coupon icon; with
        // no id map, the views are located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title TextView and slot 1 the picture ImageView; both are handed to the
        // base class, which holds those fields.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.messageIcon = (ImageView) bindings[3];
        this.messageIcon.setTag(null);
        this.couponIcon = (ImageView) bindings[4];
        this.couponIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full refresh and overlaps every mask in executeBindings, so all
            // views update on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
        if (50 == variableId) {
            setBanner((com.galrabex.play.common.data.model.HomeBannerBean) variable);
        } else if (23 == variableId) {
            setHasCoupon((Boolean) variable);
        } else if (61 == variableId) {
            setHasMessage((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.galrabex.play.common.data.model.HomeBannerBean Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x1 marks the banner, and listeners are notified with the same id 50 that
            // setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setHasMessage(@Nullable Boolean HasMessage) {
        this.mHasMessage = HasMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setHasCoupon(@Nullable Boolean HasCoupon) {
        this.mHasCoupon = HasCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs afterwards sets
            // its bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.HomeBannerBean banner = mFragment;
        Boolean hasCoupon = mHasCoupon;
        Boolean hasMessage = mHasMessage;
        java.lang.String fragmentPicLink = null;
        java.lang.String fragmentTitle = null;

        // Mask 0x9 means the banner changed or a full refresh is due; a null banner passes a null
        // title and link on to the views.
        if ((dirtyFlags & 0x9L) != 0) {


                if (banner != null) {
                    fragmentPicLink = banner.getPicLink();
                    fragmentTitle = banner.getTitle();
                }
        }
        // For example, setHasMessage sets 0x4, and 0x4 & 0xc is nonzero while 0x4 & 0xa is zero,
        // so only the message icon's visibility updates; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xcL) != 0) {

            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.messageIcon, ViewDataBinding.safeUnbox(hasMessage));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.couponIcon, ViewDataBinding.safeUnbox(hasCoupon));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.title, fragmentTitle);
            ViewAdapter.loadPath(this.picture, fragmentPicLink, R.mipmap.ic_iv_error, R.mipmap.ic_iv_error, 0, false);
        }
        // The icon drawables never depend on a variable, so they load only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewAdapter.loadPath(this.messageIcon, R.mipmap.ic_has_message, 0, 0, 0, false);
            ViewAdapter.loadPath(this.couponIcon, R.mipmap.ic_has_coupon, 0, 0, 0, false);
        }
    }
}
