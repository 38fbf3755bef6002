/*
 * Wires two click commands to the buttons of a tip dialog and applies them lazily. Each setter
 * stores its command, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and passes on only the commands whose bit, or the full-rebind
 * bit, is set. The constructor ends with invalidateAll, so the first pass hands both commands over
 * even if neither was set, in which case both are null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_change_wx_tips: a fixed tip, a button that goes on to change the account and a close button. Bits 0x1 and 0x2 mark the two commands, 0x4 a full rebind.
 */
public class ChangeWxTipsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so no view is looked up by id; the constructor takes all three text views
        // from slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView btnPlay;
    @NonNull
    public final TextView btnClose;

    @Nullable
    public BindingCommand mPlayCommand;
    @Nullable
    public BindingCommand mCloseCommand;

    public long mDirtyFlags = -1;

    public ChangeWxTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3, in the order the other
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChangeWxTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvTips = (TextView) bindings[1];
        this.tvTips.setTag(null);
        this.btnPlay = (TextView) bindings[2];
        this.btnPlay.setTag(null);
        this.btnClose = (TextView) bindings[3];
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x4 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.playCommand == variableId) {
            setPlayCommand((BindingCommand) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            // An id this layout does not declare; false tells the caller the variable was not
            // taken. A value of the wrong type for a known id throws ClassCastException instead.
            return false;
        }
        return true;
    }

    public void setPlayCommand(@Nullable BindingCommand playCommand) {
        this.mPlayCommand = playCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getPlayCommand() {
        return mPlayCommand;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // Read and cleared in one locked step, so a bit a setter adds on another thread is not
            // wiped between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the play bit or full rebind. Example: after only setPlayCommand the flags are
        // 0x1; 0x1 & 0x5 is nonzero so the play button is rebound, while 0x1 & 0x6 is zero and the
        // close button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.btnPlay, mPlayCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.btnClose, mCloseCommand, false);
        }
    }
}
