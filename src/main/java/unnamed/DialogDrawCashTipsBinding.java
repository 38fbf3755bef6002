/*
 * Binds a tip string and two click commands into a dialog layout: the tip goes into tvTips, the
 * jump command onto btnJump and the close command onto btnClose. Each setter stores its value, ORs
 * in its own dirty bit under this object's lock, notifies property listeners and requests a
 * rebind. executeBindings takes and clears the bits in one locked step. It then reapplies only the
 * views whose own bit, or the full-rebind bit, is set. contentView has no expression and is only
 * found by id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_draw_cash_tips: shows the tip it is given, a jump button and a close button. Bits 0x1 to 0x4 mark the three variables, 0x8 a full rebind.
 */
public class DialogDrawCashTipsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // contentView goes to slot 4 of the five-slot bindings array; slots 1 to 3 come from the
        // tagged views in the layout and slot 0 is the root.
        sViewsWithIds.put(R.id.content_view, 4);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView btnJump;
    @NonNull
    public final TextView btnClose;

    @Nullable
    public String mTips;
    @Nullable
    public BindingCommand mJumpCommand;
    @Nullable
    public BindingCommand mCloseCommand;

    /**
     * Bit layout: 0x1 tips, 0x2 jump command, 0x4 close command, 0x8 full rebind. The constructor
     * resets the field to 0x8.
     */
    public long mDirtyFlags = -1;

    public DialogDrawCashTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogDrawCashTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.contentView = (LinearLayout) bindings[4];
        this.tvTips = (TextView) bindings[1];
        this.tvTips.setTag(null);
        this.btnJump = (TextView) bindings[2];
        this.btnJump.setTag(null);
        this.btnClose = (TextView) bindings[3];
        this.btnClose.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view gets its value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Dispatches by generated variable id; a value of the wrong type for a known id throws
        // ClassCastException, and unknown ids return false.
        if (BR.tips == variableId) {
            setTips((String) variable);
        } else if (BR.jumpCommand == variableId) {
            setJumpCommand((BindingCommand) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTips(@Nullable String tips) {
        this.mTips = tips;
        // The bit is set under the same lock that executeBindings uses to snapshot, so a change
        // made during a pass either lands in that snapshot or stays set for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }

    @Nullable
    public String getTips() {
        return mTips;
    }

    public void setJumpCommand(@Nullable BindingCommand jumpCommand) {
        this.mJumpCommand = jumpCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jumpCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getJumpCommand() {
        return mJumpCommand;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCloseCommand() {
        return mCloseCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together means each pending bit is consumed by one pass only.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs a variable's bit with 0x8. For example, after setJumpCommand alone the
        // flags are 0x2, so only the 0xa check passes and tvTips and btnClose are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, mTips);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The command is handed to the shared click adapter for the button; a null command is
            // passed on as is.
            ViewAdapter.onClickCommand(this.btnJump, mJumpCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btnClose, mCloseCommand, false);
        }
    }
}
