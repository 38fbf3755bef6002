/*
 * Binds a title string and a selected flag to a task tab. setTitle sets bit 0x1, setIsSelected
 * sets bit 0x2 and invalidateAll sets bit 0x4, and each of them requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then rewrites only the parts whose own bit or the
 * full-rebind bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.layout_home_task_tab_item: the tab's title (binding_1), selected state on the root and
 * the title.
 */
public class LayoutHomeTaskTabItemBinding extends TaskTabItemBinding {
    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 0x4. The setters and
     * executeBindings read and write it only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public LayoutHomeTaskTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public LayoutHomeTaskTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both variables are reachable only through their typed setters, so every id here returns
        // false.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 is the title bit plus the full-rebind bit. For example, after only setIsSelected
        // (0x2) the title is not rewritten, but after invalidateAll (0x4) both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTabTitle, mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a tab with no selected value shows as
            // unselected on both the root and the title.
            boolean selected = ViewDataBinding.safeUnbox(mIsSelected);
            getRoot().setSelected(selected);
            this.tvTabTitle.setSelected(selected);
        }
    }
}
