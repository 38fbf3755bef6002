/*
 * Finds the pay popup's views by id and exposes them as final fields for the screen code to wire
 * up; nothing is bound from data. mapBindings puts each view in the slot that sViewsWithIds gives
 * its id, and the constructor casts each slot to its field's type. One full-rebind bit keeps the
 * usual cycle going: invalidateAll sets it, hasPendingBindings reports it and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_novice_pay_bottom, the novice check-in pay popup.
 * It has no variables: the views are only exposed as fields.
 */
public class LayoutNovicePayBottomBinding extends ViewDataBinding {

    /**
     * There are no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry fixes which slot, and so which constructor cast, receives that view; slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rules, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_CoinDes, 5);
        sViewsWithIds.put(R.id.ll_agreement, 6);
        sViewsWithIds.put(R.id.cb_NormalAgree, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivRules;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCoinDes;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final CheckBox cbNormalAgree;
    @NonNull
    public final TextView tvConfirm;

    public long mDirtyFlags = -1L;

    public LayoutNovicePayBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LayoutNovicePayBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the other views come from their ids.
        this.mboundView0.setTag(null);
        this.ivRules = (ImageView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.tvTotal = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[4];
        this.tvCoinDes = (TextView) bindings[5];
        this.llAgreement = (LinearLayout) bindings[6];
        this.cbNormalAgree = (CheckBox) bindings[7];
        this.tvConfirm = (TextView) bindings[8];
        setRootTag(root);
        // Leaves one pending pass, which only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
