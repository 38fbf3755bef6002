/*
 * Data-binding class for a layout with a ConstraintLayout root, two Guidelines and a TextView, and
 * no bound variables. The static table maps three view ids to binding slots 1 to 3. The
 * constructor maps four views, with slot 0 holding the root. Dirty tracking uses a single long:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports any nonzero value,
 * and executeBindings only clears it because there is nothing to bind.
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

public class LayoutClockGuideThreeBinding extends LayoutClockGuideThreeBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.tv_next, 3);

    }


    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;


    public LayoutClockGuideThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutClockGuideThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[1], (Guideline) bindings[2], (TextView) bindings[3]);
        // The root's own tag is cleared, and setRootTag then associates this binding with the
        // root.
        this.clRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Accepts any variable id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
