/*
 * Exposes the banner page's root frame and its image view as fields for the caller to fill. With
 * no variables, the dirty flag only tracks the full-rebind bit 0x1, which executeBindings clears
 * without writing anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_money_banner_item, one easy-money banner page.
 * It has no variables: the views are only exposed as fields.
 */
public class LayoutMoneyBannerItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id ivMoneyBannerItem to slot 1, so mapBindings finds it by id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.ivMoneyBannerItem, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView ivMoneyBannerItem;

    public long mDirtyFlags = -1L;

    public LayoutMoneyBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the FrameLayout root, and slot 1 is the image view located through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutMoneyBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMoneyBannerItem = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because both the initial -1
            // and invalidateAll's 0x1 are non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag so that hasPendingBindings turns false; the image content has
            // to be set from outside this binding.
            mDirtyFlags = 0;
        }
    }
}
