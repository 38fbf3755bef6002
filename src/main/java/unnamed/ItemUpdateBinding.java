/*
 * Binds one click command to both the icon and the action text of an item layout. The constructor
 * collects the layout's views into a nine-slot array through mapBindings. It passes the id-bearing
 * views and the action text to the superclass, keeps the root and icon itself, and then
 * invalidates everything. setCommand, reached directly or through setVariable, records a change in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those flags under the object
 * lock, then attaches the current command to both views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class ItemUpdateBinding extends DialogClockUpgradeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 8 hold views with ids. Slots 0, 1 and 2 hold the root, the action text and
        // the icon, which are found through their layout tags.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_UpdateTitle, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[4]
                , (Guideline) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. It replaces the all-ones initial value, and any value
            // containing it passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false, so the caller can offer it
        // to another binding.
        if (16 == variableId) {
            setCommand((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommand(@Nullable BindingCommand Command) {
        this.command = Command;
        synchronized (this) {
            // Flag 0x1 marks the command as changed. It is written under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout watches no observable fields, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a command set during binding
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand command = this.command;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always receive the same command, which may be null.
            ViewAdapter.onClickCommand(this.ivIcon, command, false);
            ViewAdapter.onClickCommand(this.tvAction, command, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): null
    flag mapping end*/
}
