/*
 * Concrete data binding for the exchange success dialog. Each setter stores its variable, marks
 * its dirty bit and requests a rebind. executeBindings later takes the bits under the lock, clears
 * them, and refreshes only the views whose inputs changed, while the all bit forces every view.
 * The texts come from the ExchangeResult, and both buttons get click commands through ViewAdapter.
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
import com.galrabex.play.common.data.model.ExchangeResult;

/**
 * Binding for R.layout.dialog_exchange_success: shows the exchange's message and amount, with confirm and close buttons. Bits 0x1 to 0x4 mark the three variables, 0x8 a full rebind.
 */
public class ExchangeSuccessDialogBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dialog_content has an id but no binding expression, so it is found by id and stored at
        // slot 5. That comes after the root at 0 and the four bound views at 1 to 4, six slots in
        // all.
        sViewsWithIds.put(R.id.dialog_content, 5);
    }

    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnCancel;

    @Nullable
    public ExchangeResult mExchangeResult;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCancelCommand;

    /**
     * All bits set until the constructor's invalidateAll replaces this with the single all bit
     * 0x8.
     */
    public long mDirtyFlags = -1;

    public ExchangeSuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ExchangeSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dialogContent = (LinearLayout) bindings[5];
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        this.tvGold = (TextView) bindings[2];
        this.tvGold.setTag(null);
        this.btnConfirm = (TextView) bindings[3];
        this.btnConfirm.setTag(null);
        this.btnCancel = (TextView) bindings[4];
        this.btnCancel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts and both click
        // handlers.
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
            // Any set bit, the all bit included, means executeBindings still has work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only confirmCommand is accepted through the generic variable id. exchangeResult and
        // cancelCommand must go through their typed setters, and any other id returns false.
        if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setExchangeResult(@Nullable ExchangeResult exchangeResult) {
        this.mExchangeResult = exchangeResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ExchangeResult getExchangeResult() {
        return mExchangeResult;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Of the three setters, only this one also notifies observers of its property.
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
    }

    public void setCancelCommand(@Nullable BindingCommand cancelCommand) {
        this.mCancelCommand = cancelCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing under one lock means a setter running at the same time either
            // lands in this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // 0x9 is the exchangeResult bit 0x1 plus the all bit 0x8. A null result sets both texts to
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, mExchangeResult == null ? null : mExchangeResult.getExchange_msg());
            TextViewBindingAdapter.setText(this.tvGold, mExchangeResult == null ? null : String.valueOf(mExchangeResult.getRed_gold()));
        }
        // 0xa is the confirm bit 0x2 plus 0x8; the check below uses 0xc, the cancel bit 0x4 plus
        // 0x8. Setting one command therefore rewires only its own button.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.onClickCommand(this.btnConfirm, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btnCancel, mCancelCommand, false);
        }
    }
}
