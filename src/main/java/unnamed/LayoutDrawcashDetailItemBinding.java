/*
 * Concrete binding for a withdrawal record row. setItem, or setVariable with BR.item, stores the
 * DrawCashDetail, sets bit 0x1, notifies BR.item and requests a rebind. executeBindings snapshots
 * and resets the dirty word under the lock, then copies the record's cash type text, creation
 * time, remark and a formatted amount into four text views. Because the constructor ends in
 * invalidateAll, the first pass runs with a null item: it clears three texts and shows an amount
 * of zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.DrawCashDetail;

/**
 * Binding for R.layout.layout_drawcash_detail_item: one withdrawal record, its way, amount, time
 * and state. Dirty bits: 0x1 item, 0x2 full invalidate.
 */
public class LayoutDrawcashDetailItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView stateText;

    @Bindable
    public DrawCashDetail mItem;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutDrawcashDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root and four text views, found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutDrawcashDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.stateText = (TextView) bindings[4];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((DrawCashDetail) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable DrawCashDetail item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
        DrawCashDetail item = mItem;
        // Either bit 0x1 or 0x2 refreshes all four texts together; no other bits are used.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = item != null ? item.cashtypestr : null;
            String time = item != null ? item.createtime : null;
            // A missing item yields 0f, so the amount still renders through the format string
            // instead of being cleared.
            float rmb = item != null ? item.cashrmb : 0f;
            String state = item != null ? item.remark : null;
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.timeText, time);
            // The float is passed to the text_cash_rmb resource as its format argument; for
            // example, 12.5 is passed as is, and the pattern decides which digits are shown.
            TextViewBindingAdapter.setText(this.amountText, amountText.getResources().getString(R.string.text_cash_rmb, rmb));
            TextViewBindingAdapter.setText(this.stateText, state);
        }
    }
}
