/*
 * Binds MyCouponVM's title text into the coupon screen's title view and hands the tab layout and
 * pager to the base binding. A view model set or a title change marks dirty bits and asks for a
 * rebind. executeBindings then clears the bits and, if any were set, reads the title and registers
 * it again as observed field 0.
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
 * Binding for R.layout.activity_my_coupon: the title (binding_1) from MyCouponVM, the state tabs and the pager by id.
 */
public class ActivityMyCouponBinding extends MyCouponBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into four slots: 0 is the root, 1 is the title
        // view by its binding tag, and 2 and 3 are the tab layout and pager, found by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActivityMyCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, the title, matching updateRegistration(0, ...).
        super(bindingComponent, root, 1, (com.google.android.material.tabs.TabLayout) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind therefore runs with bit 0x2 set and fills the title.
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
        return false;
    }

    @Override
    public void setVm(@Nullable com.galrabex.play.ui.user.vm.MyCouponVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any observed field of the view model rebinds everything.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets them anew and schedules another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.ui.user.vm.MyCouponVM viewModel = vm;
        androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.title : null;
        // Registering on each pass moves the listener to the current view model's field. With a
        // null view model the slot is unregistered and the title becomes null.
        updateRegistration(0, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.get() : null);
    }
}
