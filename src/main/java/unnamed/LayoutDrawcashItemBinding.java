/*
 * Concrete binding for a selectable draw cash option. setItem stores a DrawConfig under bit 0x1
 * and setSelected a Boolean under bit 0x4; each notifies its BR id and requests a rebind.
 * executeBindings takes and clears the dirty word under the lock. It refreshes the amount and coin
 * texts only when the item or a full invalidate is pending, and the root's selected state only
 * when the selection or a full invalidate is pending.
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
import com.galrabex.play.common.data.model.DrawConfig;

/**
 * Binding for R.layout.layout_drawcash_item: one draw cash amount with the coins it costs,
 * highlighted when selected. Dirty bits: 0x1 item, 0x2 full invalidate, 0x4 selected.
 */
public class LayoutDrawcashItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView goldText;

    @Bindable
    public DrawConfig mItem;
    /**
     * Boxed so it may be null, which safeUnbox later turns into false.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * Stays -1 until invalidateAll sets 0x2, so the first pass refreshes both the texts and the
     * selection.
     */
    public long mDirtyFlags = -1L;

    public LayoutDrawcashItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutDrawcashItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.goldText = (TextView) bindings[2];
        this.goldText.setTag(null);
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
        // Checks item, then selected; any other id is refused with false.
        if (BR.item == variableId) {
            setItem((DrawConfig) variable);
            return true;
        }
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable DrawConfig item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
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
        DrawConfig item = mItem;
        // 0x3 is item bit 0x1 plus full bit 0x2, so a change to the selection alone (0x4) skips
        // the text work.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, both the amount and the coins become 0 and are still formatted, not
            // cleared.
            double rmb = item != null ? item.getRmb() : 0;
            int gold = item != null ? item.getFunGold() : 0;
            TextViewBindingAdapter.setText(this.amountText, amountText.getResources().getString(R.string.text_cash_rmb, rmb));
            TextViewBindingAdapter.setText(this.goldText, goldText.getResources().getString(R.string.text_cash_gold, gold));
        }
        // 0x6 is full bit 0x2 plus selected bit 0x4. For example, after setSelected(true) the word
        // is 0x4, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null selection unboxes to false and leaves the row unselected.
            this.rootLayout.setSelected(ViewDataBinding.safeUnbox(mSelected));
        }
    }
}
