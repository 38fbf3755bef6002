/*
 * Data binding for a money tab layout with a name text, a divider and an icon. The root is in
 * bindings slot 0, and the name, divider and icon fill slots 1 to 3. setVariable routes id 121 to
 * setTitle and id 100 to setEnabled. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class MoneyTabBinding extends BaseMoneyTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide where each view lands in the array that the second constructor
        // unpacks.
        sViewsWithIds.put(R.id.moneyTabName, 1);
        sViewsWithIds.put(R.id.moneyTabDivider, 2);
        sViewsWithIds.put(R.id.moneyTabIcon, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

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
        boolean variableSet = true;
        // Ids 121 and 100 are accepted; any other id returns false.
        if (121 == variableId) {
            setTitle((String) variable);
        } else if (100 == variableId) {
            // The Boolean is unboxed for setEnabled, so a null value for id 100 throws
            // NullPointerException.
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
    }

    public void setEnabled(boolean isEnabled) {
    }

    public MoneyTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, the name, the divider and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoneyTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order divider (slot 2), icon (slot 3), name (slot
        // 1), not in slot order.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set, and it affects only hasPendingBindings, since
            // executeBindings writes no views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // A pass only resets the flags under the lock, so hasPendingBindings becomes false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
