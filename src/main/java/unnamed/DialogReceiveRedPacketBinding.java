/*
 * Binds a message string into tvMessage of a red-packet dialog layout and wires confirm and cancel
 * click commands onto its two buttons, while also keeping a boxed red-packet type. Each setter
 * stores its value and ORs one dirty bit under this object's lock before requesting a rebind.
 * executeBindings snapshots and clears those bits, then refreshes each view whose mask they meet.
 * content has no expression and is only found by id.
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
 * Binding for R.layout.dialog_receive_red_packet: shows the red packet's message, with confirm and close buttons; the red packet's type is kept. Bits 0x1 to 0x8 mark the four variables, 0x10 a full rebind.
 */
public class DialogReceiveRedPacketBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content goes to slot 4 of the five-slot array; slots 1 to 3 are the tagged message and
        // buttons.
        sViewsWithIds.put(R.id.content, 4);
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnCancel;

    @Nullable
    public Integer mRedType;
    @Nullable
    public String mMessage;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCancelCommand;

    /**
     * Bits: 0x1 red type, 0x2 message, 0x4 confirm, 0x8 cancel, 0x10 full rebind; the constructor
     * resets the field to 0x10.
     */
    public long mDirtyFlags = -1;

    public DialogReceiveRedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogReceiveRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.content = (LinearLayout) bindings[4];
        this.tvMessage = (TextView) bindings[1];
        this.tvMessage.setTag(null);
        this.btnConfirm = (TextView) bindings[2];
        this.btnConfirm.setTag(null);
        this.btnCancel = (TextView) bindings[3];
        this.btnCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Routes the redType, message and confirmCommand ids; any other id returns false, so the
        // cancel command can be set only through setCancelCommand.
        if (BR.redType == variableId) {
            setRedType((Integer) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The type is a boxed Integer, so a null from setVariable is stored as null rather than
     * failing on unboxing.
     */
    public void setRedType(@Nullable Integer redType) {
        this.mRedType = redType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redType);
        super.requestRebind();
    }

    @Nullable
    public Integer getRedType() {
        return mRedType;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
    }

    /**
     * Marks bit 0x8 and requests a rebind without notifying property listeners, unlike the other
     * setters here.
     */
    public void setCancelCommand(@Nullable BindingCommand cancelCommand) {
        this.mCancelCommand = cancelCommand;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCancelCommand() {
        return mCancelCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x12 is the message bit with the full bit. For example, setMessage then
        // setConfirmCommand before a pass leaves the flags at 0x6, so the message and confirm
        // blocks run and the 0x18 cancel block does not.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, mMessage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The command goes to the shared click adapter; a null command is passed on as is.
            ViewAdapter.onClickCommand(this.btnConfirm, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is cancel 0x8 with full 0x10.
            ViewAdapter.onClickCommand(this.btnCancel, mCancelCommand, false);
        }
    }
}
