/*
 * Binds MyExperienceVM's title and a menu click listener onto the toolbar, and exposes the tab
 * layout and pager, found by id. Each setter records its own dirty bit (0x1 view model, 0x2
 * listener) and requests a rebind, and a title change sets 0x4 through onFieldChange.
 * executeBindings reads and clears the bits, then writes both the title and the listener whenever
 * any bit was set. The listener therefore has to be set on the binding, because one set directly
 * on the toolbar is replaced on the next pass.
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
 * Binding for R.layout.activity_my_experience: the toolbar (binding_1) with MyExperienceVM's title and the menu listener, the CPL/CPA tabs and the pager by id.
 */
public class ActivityMyExperienceBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Nullable
    public com.galrabex.play.ui.user.vm.MyExperienceVM mViewModel;
    @Nullable
    public androidx.appcompat.widget.Toolbar.OnMenuItemClickListener mMenuItemClickListener;

    /**
     * One bit a variable in declaration order, then 0x4L for everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the toolbar by its binding tag at 1, and the tab layout and
        // pager by id at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActivityMyExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the title observable.
        super(bindingComponent, root, 1);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        this.toolbar.setTag(null);
        ((View) bindings[0]).setTag(null);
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
        // Returns false for every id, so the view model and listener can only be supplied through
        // their typed setters.
        return false;
    }

    public void setViewModel(@Nullable com.galrabex.play.ui.user.vm.MyExperienceVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setMenuItemClickListener(@Nullable androidx.appcompat.widget.Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.mMenuItemClickListener = menuItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any observed field of the view model rebinds everything.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during the pass schedule a fresh pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.ui.user.vm.MyExperienceVM viewModel = mViewModel;
        androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.title : null;
        // Registering slot 0 makes a later title change reach onFieldChange and trigger a rebind.
        updateRegistration(0, title);
        this.toolbar.setTitle(title != null ? title.get() : null);
        // Written on every pass, so a null listener clears any click handling on the menu.
        this.toolbar.setOnMenuItemClickListener(mMenuItemClickListener);
    }
}
