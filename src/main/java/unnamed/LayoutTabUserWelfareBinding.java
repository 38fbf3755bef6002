/*
 * Exposes the root of a welfare tab, which is itself a TextView, as tvTabTitle for the caller to
 * set; no data is bound. The root is the only slot, and one dirty bit runs the usual cycle without
 * touching the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_tab_user_welfare, one tab under the welfare cards.
 * It has no variables: the views are only exposed as fields.
 */
public class LayoutTabUserWelfareBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null, because no view is looked up by id.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView tvTabTitle;

    public long mDirtyFlags = -1L;

    public LayoutTabUserWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutTabUserWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so the title field and the root are the same view.
        this.tvTabTitle = (TextView) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the same view.
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full rebind; no variables add others.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there is nothing to write.
            mDirtyFlags = 0;
        }
    }
}
