/*
 * Shows a coupon banner's title and image. setCouponBanner stores the banner, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, when any
 * bit was set, writes both the title and the image path from the banner, or null for each when no
 * banner is set.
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
 * Binding for R.layout.layout_my_coupon_banner_item: a banner picture (img_banner) and its title (binding_1).
 */
public class CouponBannerBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id and placed in slot 2; the title comes from slot 1 and the
        // root from slot 0.
        sViewsWithIds.put(R.id.img_banner, 2);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView imgBanner;
    @Nullable
    public com.galrabex.play.common.data.model.CouponBanner mCouponBanner;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public CouponBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public CouponBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.imgBanner = (android.widget.ImageView) bindings[2];
        // Only the title and the root have their tags cleared; the id-found image keeps its own.
        this.tvTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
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
        // Returns false for every id, so the banner can only be set through setCouponBanner.
        return false;
    }

    public void setCouponBanner(@Nullable com.galrabex.play.common.data.model.CouponBanner couponBanner) {
        this.mCouponBanner = couponBanner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // No bits means nothing changed since the last pass; any bit refreshes both views
        // together.
        if (dirtyFlags == 0) {
            return;
        }
        // Copied to a local once so the title and the image come from the same banner.
        com.galrabex.play.common.data.model.CouponBanner banner = mCouponBanner;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, banner != null ? banner.getTitle() : null);
        com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.imgBanner, banner != null ? banner.getImgurl() : null, 0, 0, 0, false);
    }
}
