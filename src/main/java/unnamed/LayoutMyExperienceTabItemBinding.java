/*
 * Binds a tab's title text and its selected state onto one TextView. Each setter stores its value,
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and, if any bit was set, writes both values to the view together. The
 * constructor ends with invalidateAll, so a first binding pass runs before any setter is called.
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
 * Binding for R.layout.layout_my_experience_tab_item: a tab title (binding_1), shown selected for the current tab.
 */
public class LayoutMyExperienceTabItemBinding extends ViewDataBinding {
    /**
     * Empty, so no view is looked up by id; mapBindings fills slot 1 from the title view's layout
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @Nullable
    public String mTitle;
    @Nullable
    public Boolean mIsSelected;

    /**
     * One bit a variable in declaration order, then 0x4L for everything.
     */
    public long mDirtyFlags = -1L;

    public LayoutMyExperienceTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, 1 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public LayoutMyExperienceTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both values even if no setter is ever
        // called.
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
            // True from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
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
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, so the views are left alone.
        if (dirtyFlags == 0) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        // safeUnbox turns a null mIsSelected into false, so an unset state shows the tab as not
        // selected.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setSelected(this.tvTitle, safeUnbox(mIsSelected));
    }
}
