/*
 * Concrete binding for the closing row of the experience list. setType and setBindingCommand store
 * a value, set a dirty bit and request a rebind. executeBindings then wires the command as the
 * tvMore click handler whenever any bit is set. The generic setVariable accepts no variables, so
 * callers must use the typed setters.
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
 * Binding for R.layout.layout_my_experience_bottom: the closing row with a button (binding_1) that runs the row's command.
 */
public class ExperienceBottomBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty: no view is located by id alone, only the root and the tagged tvMore.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvMore;
    @Nullable
    public Integer mType;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mBindingCommand;

    /**
     * One bit a variable in declaration order, then 0x4L for everything.
     */
    public long mDirtyFlags = -1L;

    public ExperienceBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvMore at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ExperienceBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvMore = (android.widget.TextView) bindings[1];
        this.tvMore.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass attaches the click command, null if none has been set
        // yet.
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
        return false;
    }

    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setBindingCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand bindingCommand) {
        this.mBindingCommand = bindingCommand;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a setter racing with this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        // With no pending change there is nothing to redo. Any bit, whichever variable set it,
        // rebinds the click command.
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, mBindingCommand, false);
    }
}
