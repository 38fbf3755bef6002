/*
 * Concrete binding for the first clock guide screen. It maps four views and hands them to the
 * base: the ConstraintLayout root plus, through the id table, two guidelines and the tv_next
 * TextView. No variable or field is ever observed, so the only state is the dirty word, which
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;

/**
 * Binding for layout_clock_guide_one, with no variables: the three mapped views are only exposed
 * as fields, never written by executeBindings.
 */
public class LayoutClockGuideOneBinding extends ClockGuideOneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers match the casts in the three-argument constructor: 1 and 2 are
        // guidelines, 3 is the TextView, and slot 0 is the root.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutClockGuideOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutClockGuideOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[1], (Guideline) bindings[2], (TextView) bindings[3]);


        clRoot.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted, yet stores none of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
