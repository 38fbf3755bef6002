/*
 * Connects two click commands to the three button views of an inflated dialog layout. The
 * constructor collects the layout's views into an eight-slot array, passes them to the superclass
 * and schedules a first binding. Each command setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits and re-attaches only the
 * commands whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class CommonDialogBinding extends DataBindingBase  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 4 to 7 for views located by id; slots 0 to 3 hold the
     * root and the three buttons, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_CommonTitle, 4);
        sViewsWithIds.put(R.id.iv_CommonTips, 5);
        sViewsWithIds.put(R.id.tv_CommonContent, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public CommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers every bound view into an eight-element array, one entry per slot 0 to 7, before
        // the main constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order (1, 2, 3, then 5, 7,
        // 6, 4); a mismatch here gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // The tags only served to locate these views during mapping and are cleared once the views
        // are held in fields.
        this.btnCommonCancel.setTag(null);
        this.btnCommonConfirm.setTag(null);
        this.btnCommonConfirmTwo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings attaches both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable but lies inside both masks 0x6 and 0x5, so a
                // full invalidation refreshes every button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than rightCommand or leftCommand; a value of the wrong
        // type for a known id throws ClassCastException.
        if (BR.rightCommand == variableId) {
            setRightCommand((BindingCommand) variable);
        }
        else if (BR.leftCommand == variableId) {
            setLeftCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightCommand(@Nullable BindingCommand rightCommand) {
        // The field is written outside the lock; only the dirty bit is guarded by it.
        this.mRightCommand = rightCommand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightCommand);
        super.requestRebind();
    }
    @Override
    public void setLeftCommand(@Nullable BindingCommand leftCommand) {
        this.mLeftCommand = leftCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftCommand);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding leaves a new
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand rightCommand = mRightCommand;
        BindingCommand leftCommand = mLeftCommand;
        // Example: after only setLeftCommand, the flags are 0x2; 0x2 & 0x6 is nonzero, so the
        // cancel button is updated, while 0x2 & 0x5 is 0, so the confirm buttons keep their
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.btnCommonCancel, leftCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both confirm buttons share the right command and are refreshed together.
            ViewAdapter.onClickCommand(this.btnCommonConfirm, rightCommand, false);
            ViewAdapter.onClickCommand(this.btnCommonConfirmTwo, rightCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightCommand
        flag 1 (0x2L): leftCommand
        flag 2 (0x4L): null
    flag mapping end*/
}
