/*
 * Data binding for the coupon dialog. It binds only the close command to the close button; the
 * RecyclerView and the content layout are exposed as fields for the dialog's own code to fill.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_coupon: the list of coupons the dialog fills and a close button. Bit 0x1 marks the
 * close command, 0x2 a full rebind.
 */
public class DialogCouponBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view and dialog_content carry no binding expressions, so they are mapped by id
        // into slots 2 and 3, after the tagged close button.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.dialog_content, 3);
    }

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public BindingCommand mCloseCommand;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public DialogCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the close button, the recycler view and the content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        // This view is id-mapped, so it has no binding tag to clear.
        this.recyclerView = (RecyclerView) bindings[2];
        this.dialogContent = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind, so the first executeBindings attaches the command even if
            // setCloseCommand was never called.
            mDirtyFlags = 0x2L;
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
        // closeCommand is the only id this binding accepts; any other id returns false.
        if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeCommand);
        // Listeners for BR.closeCommand are told at once; the button itself is updated on the
        // later rebind.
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
        // After setCloseCommand the flags are 0x1, which matches 0x3, so the new command is passed
        // to the button; the full-rebind bit 0x2 matches as well.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
    }
}
