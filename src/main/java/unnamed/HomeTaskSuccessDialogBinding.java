/*
 * Concrete data binding for a dialog with a message text, a content text, a confirm button and a
 * cancel button. Each setter stores its value, sets that value's dirty bit and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock, then updates only the views
 * whose bit is set. Text goes through TextViewBindingAdapter, and clicks go through the app's
 * ViewAdapter.onClickCommand.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binding for R.layout.dialog_home_task_success: the task's message and reward text, a confirm
 * button and a close button. Bits 0x1 to 0x8 mark the four variables, 0x10 a full rebind.
 */
public class HomeTaskSuccessDialogBinding extends ViewDataBinding {

    /**
     * There are no included layouts. sViewsWithIds maps dialog_content to slot 5, so mapBindings
     * finds that view by its id rather than by a binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 5);
    }

    @NonNull
    public final View dialogContent;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnCancel;

    @Nullable
    public String mMsg;
    @Nullable
    public String mContent;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCancelCommand;

    public long mDirtyFlags = -1;

    public HomeTaskSuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six slots: 0 to 4 with the tagged views and 5 with
        // dialog_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HomeTaskSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The binding tags on slots 0 to 4 are cleared once they have been read. dialogContent was
        // found by id and keeps its tag.
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.btnConfirm = (TextView) bindings[3];
        this.btnConfirm.setTag(null);
        this.btnCancel = (TextView) bindings[4];
        this.btnCancel.setTag(null);
        this.dialogContent = (View) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this lock.
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every view in
            // executeBindings.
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
        // Accepts msg, content and confirmCommand. Any other id returns false so the caller knows
        // it was not taken. The cancel command is set only by calling setCancelCommand directly.
        if (BR.msg == variableId) {
            // The cast throws ClassCastException when the value has the wrong type.
            setMsg((String) variable);
        } else if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMsg(@Nullable String msg) {
        this.mMsg = msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding. setCancelCommand sends no such notice.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    public void setCancelCommand(@Nullable BindingCommand cancelCommand) {
        this.mCancelCommand = cancelCommand;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change arrives
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the
            // update sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each test pairs one variable's bit with 0x10. For example, 0x11 means a setMsg call or
        // invalidateAll updates tvMsg, while a setContent call alone leaves it untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, mMsg);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, mContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both buttons are bound the same way; a null command is passed on to onClickCommand
            // as is.
            ViewAdapter.onClickCommand(this.btnConfirm, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.btnCancel, mCancelCommand, false);
        }
    }
}
