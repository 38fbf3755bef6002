package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_wx_auto_account: the note on applying for the WeChat account automatically, the
 * button that goes on, and close. Bits 0x1 and 0x2 mark the two commands, 0x4 a full rebind.
 */
public class DialogWxAutoAccountBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 3);
    }

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCloseCommand;

    public long mDirtyFlags = -1;

    public DialogWxAutoAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogWxAutoAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.confirmButton = (TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.closeButton = (TextView) bindings[2];
        this.closeButton.setTag(null);
        this.dialogContent = (LinearLayout) bindings[3];
        setRootTag(root);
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
        if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.confirmButton, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
    }
}
