/*
 * Data binding for a processing-results screen: five views bound from fields and three only
 * exposed by id. Each setter stores its value and ORs one dirty bit through markDirty, which
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then updates
 * only the views whose own bit is set, or all of them when the bit 0x20 from invalidateAll is set.
 * setVariable reaches only the title and the command; the result type, account and amount are set
 * only through their own setters.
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
 * Binding for R.layout.activity_processing_results: the title (binding_1), the draw-cash block
 * (binding_2, shown only for a draw-cash result) with its account (binding_3) and amount
 * (binding_4), and the home button (binding_5) running the bound command. The result and hint
 * texts and the account label are found by id.
 */
public class ProcessingResultsBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 8 hold views known only by id. Slots 1 to 5 are located by mapBindings from
        // the layout's binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
        sViewsWithIds.put(R.id.accountLabel, 8);
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final View cashLayout;
    @NonNull
    public final TextView payAccountView;
    @NonNull
    public final TextView payMoneyView;
    @NonNull
    public final TextView homeButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView accountLabel;

    public int mResultType;
    @Nullable
    public String mTitle;
    @Nullable
    public String mPayAccount;
    @Nullable
    public String mPayMoney;
    @Nullable
    public BindingCommand mBindingCommand;

    /**
     * 0x1 result type, 0x2 title, 0x4 account, 0x8 amount, 0x10 command, 0x20 everything.
     */
    public long mDirtyFlags = -1L;

    public ProcessingResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, five bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ProcessingResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.cashLayout = (View) bindings[2];
        this.payAccountView = (TextView) bindings[3];
        this.payMoneyView = (TextView) bindings[4];
        this.homeButton = (TextView) bindings[5];
        this.resultText = (TextView) bindings[6];
        this.hintText = (TextView) bindings[7];
        this.accountLabel = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The bound views' mapping tags are cleared now that the fields hold them.
        this.titleView.setTag(null);
        this.cashLayout.setTag(null);
        this.payAccountView.setTag(null);
        this.payMoneyView.setTag(null);
        this.homeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone refreshes every view, because each check in executeBindings masks with
            // 0x20 together with its own bit. For example, 0x20 & 0x24 is non-zero, so the account
            // text is set too.
            mDirtyFlags = 0x20L;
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
        // Only title and bindingCommand are accepted here; any other id returns false and changes
        // nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.bindingCommand == variableId) {
            setBindingCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setResultType(int resultType) {
        this.mResultType = resultType;
        markDirty(0x1L);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        markDirty(0x2L);
    }

    public void setPayAccount(@Nullable String payAccount) {
        this.mPayAccount = payAccount;
        markDirty(0x4L);
    }

    public void setPayMoney(@Nullable String payMoney) {
        this.mPayMoney = payMoney;
        markDirty(0x8L);
    }

    public void setBindingCommand(@Nullable BindingCommand bindingCommand) {
        this.mBindingCommand = bindingCommand;
        markDirty(0x10L);
    }

    /**
     * The flag is ORed rather than assigned, so bits from several setters made before one pass all
     * survive.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. A setter running during the pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // ViewAdapter.isVisible gets true only when mResultType is 2; with the default 0 or any
        // other value it gets false.
        if ((dirtyFlags & 0x21L) != 0) {
            // 2 is ProcessingResultsActivity.DRAW_CASH_RESULTS
            ViewAdapter.isVisible(this.cashLayout, mResultType == 2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: calling setPayMoney alone leaves flags at 0x8, so only the 0x28 check
            // matches and only payMoneyView is updated.
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.payAccountView, mPayAccount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.payMoneyView, mPayMoney);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The command is rebound on a full pass or after setBindingCommand, and a null command
            // is passed on unchanged.
            ViewAdapter.onClickCommand(this.homeButton, mBindingCommand, false);
        }
    }
}
