/*
 * Shows a DrawCashDetailVM's observable title above a tab strip and a pager, and redraws the title
 * when the model is replaced or the title field changes. Changes set bits in mDirtyFlags and
 * request a rebind; executeBindings clears those bits and rereads the title. The tabs and pager
 * are found and handed to the base class, but nothing is bound to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galrabex.play.R;
import com.galrabex.play.ui.user.vm.DrawCashDetailVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_draw_cash_detail: the title line, the tabs and the pager.
 * Dirty bits: 0x1 vm.title, 0x2 vm, 0x4 full invalidate.
 */
public class ActivityDrawCashDetailBinding extends DrawCashDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tabs and pager carry no binding tag, so they are found by id and put in slots 2 and
        // 3, after the root (0) and the title (1).
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public long mDirtyFlags = -1L;

    public ActivityDrawCashDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityDrawCashDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the title registration.
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-pass bit; it also replaces the -1 the field starts with.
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
        if (BR.vm == variableId) {
            setVm((DrawCashDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DrawCashDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, with fieldId 0, the whole-value change that ObservableField.set
        // reports, marks the title dirty; anything else is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so changes made during the pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawCashDetailVM vm = this.vm;
        String title = null;
        // 0x7 covers every bit, so any change, whether title, model or full pass, rereads the
        // title. With no model the text is set to null and slot 0 is unregistered.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> vmTitle = vm != null ? vm.title : null;
            updateRegistration(0, vmTitle);
            title = vmTitle != null ? vmTitle.get() : null;
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
