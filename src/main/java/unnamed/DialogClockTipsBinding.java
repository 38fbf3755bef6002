/*
 * Data binding for the clock-tips dialog. Each setter stores its variable, sets its bit, notifies
 * observers of the property and asks for a rebind. executeBindings then updates only the views
 * whose own bit, or the full-rebind bit, is set, and setVariable lets layout code set the three
 * variables by their BR ids.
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
import com.galrabex.play.common.data.model.ShowInfo;

/**
 * Binding for R.layout.dialog_clock_tips: the early-clock tip (ShowInfo text), play and close buttons, and a cancel
 * view the dialog handles itself. Bits 0x1 to 0x4 mark the three variables, 0x8 a full rebind.
 */
public class DialogClockTipsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are mapped by id into the slots after the tagged ones:
        // cancel_view goes into 4 and dialog_content into 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_view, 4);
        sViewsWithIds.put(R.id.dialog_content, 5);
    }

    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public ShowInfo mShowInfo;
    @Nullable
    public BindingCommand mCloseCommand;
    @Nullable
    public BindingCommand mPlayCommand;

    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public DialogClockTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three tagged text views at 1 to 3, and the two id-mapped
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogClockTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.playButton = (TextView) bindings[2];
        this.playButton.setTag(null);
        this.closeButton = (TextView) bindings[3];
        this.closeButton.setTag(null);
        // This view is found by id, not by a binding tag, so there is no tag to clear.
        this.cancelView = (TextView) bindings[4];
        this.dialogContent = (LinearLayout) bindings[5];
        setRootTag(root);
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
        // Unknown ids return false, so the caller can tell that the variable is not one of this
        // binding's.
        if (BR.showInfo == variableId) {
            setShowInfo((ShowInfo) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else if (BR.playCommand == variableId) {
            setPlayCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShowInfo(@Nullable ShowInfo showInfo) {
        this.mShowInfo = showInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the views are rebound.
        notifyPropertyChanged(BR.showInfo);
        super.requestRebind();
    }

    @Nullable
    public ShowInfo getShowInfo() {
        return mShowInfo;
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

    public void setPlayCommand(@Nullable BindingCommand playCommand) {
        this.mPlayCommand = playCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getPlayCommand() {
        return mPlayCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter called mid-bind leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is this variable's bit plus the full-rebind bit. If only setShowInfo was called, the
        // flags are 0x1, so just this block runs and the buttons are not rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null ShowInfo clears the text instead of throwing.
            TextViewBindingAdapter.setText(this.tvDesc, mShowInfo == null ? null : mShowInfo.getDesc());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
        // 0xc is the play bit 0x4 plus the full bit 0x8, so flags of 0x6 run both command blocks
        // but leave the text alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.playButton, mPlayCommand, false);
        }
    }
}
