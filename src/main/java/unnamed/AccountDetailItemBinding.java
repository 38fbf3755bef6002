/*
 * Binds one account detail list entry to a row layout, showing its remarks, its creation time and
 * its gold amount in three text views. setItem stores the entry, marks bit 0x1 dirty and requests
 * a rebind. invalidateAll marks bit 0x2 instead. executeBindings takes and clears the flags under
 * the lock, then recomputes every text when either bit is set. A positive amount enables the gold
 * view and is shown through a formatted string resource; any other amount is shown as the bare
 * number.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.AccountDetail;
import com.galrabex.play.common.util.DateUtil;

public class AccountDetailItemBinding extends LayoutWalletDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidate. Bits 0x4 and 0x8 are set
     * only on executeBindings' local copy, to record which gold branch applies. The starting value
     * of -1 sets every bit, so the row counts as pending before its first binding.
     */
    public long mDirtyFlags = -1L;

    public AccountDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the row into an array, with the root layout at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AccountDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 fits onFieldChange, which never reacts to field changes, since no observable
        // fields are tracked. The three casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags are cleared after the views are picked up, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.goldText.setTag(null);
        this.remarksText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings fill the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the variable id this binding accepts for the item. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (50 == variableId) {
            setItem((AccountDetail.ListResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AccountDetail.ListResultBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the rebind is scheduled, and the views are only updated
        // later in executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing the field under the lock means a setItem that runs during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemRemarks = null;
        boolean isAdd = false;
        String itemCreateTime = null;
        int gold = 0;
        String flowText = null;
        AccountDetail.ListResultBean item = mItem;

        String timeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.remarks
                itemRemarks = item.getRemarks();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.funGold
                gold = item.getFunGold();
            }
            // With a null item the remarks stay null, the time source is null and gold stays 0, so
            // isAdd is false.
            timeStr = DateUtil.formatDate(itemCreateTime, DateUtil.FormatType.MMddHHmm);
            // read item.funGold > 0
            isAdd = (gold) > (0);
            // This records the branch: gold 15 sets 0x8, while gold 0 or -5 sets 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAdd) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        String javaLangStringItemFunGold = null;
        // Mask 0xc matches either branch bit, so the number string is built in both cases, but the
        // resource text is formatted only for a positive amount.
        if ((dirtyFlags & 0xcL) != 0) {
            javaLangStringItemFunGold = String.valueOf(gold);

            if ((dirtyFlags & 0x8L) != 0) {

                flowText = goldText.getResources().getString(R.string.text_add_gold, javaLangStringItemFunGold);
            }
        }

        String flowGoldStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, gold 15 shows the text_add_gold string filled with "15", and gold -5
            // shows "-5".
            flowGoldStr = isAdd ? flowText : javaLangStringItemFunGold;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is enabled only when the amount is positive.
            goldText.setEnabled(isAdd);
            TextViewBindingAdapter.setText(this.goldText, flowGoldStr);
            TextViewBindingAdapter.setText(this.remarksText, itemRemarks);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }
    }
}
