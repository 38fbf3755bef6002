/*
 * Concrete binding of the new-comer dialog: it maps the inflated views once, keeps a gold count
 * and a money text, and writes them into two text views. Each setter marks its dirty bit and
 * requests a rebind. executeBindings then takes the flags and clears them under the lock, and
 * updates only the views whose own bit or the full-rebind bit is set.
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

/**
 * Binding for R.layout.dialog_new_comer: shows the new-comer gift's coins and money; the confirm button is wired by the dialog. Bits 0x1 and 0x2 mark the two variables, 0x4 a full rebind.
 */
public class NewComerDialogBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots, here 3 and 4; slots 1
        // and 2 hold the bound text views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView btnConfirm;

    @Nullable
    public Integer mGoldNum;
    @Nullable
    public String mMoneyStr;

    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public NewComerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array: root, two bound text views,
        // and the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewComerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dialogContent = (LinearLayout) bindings[3];
        this.tvGold = (TextView) bindings[1];
        // Clears the binding tag that mapBindings read from the layout, so the view's tag is free
        // again after mapping.
        this.tvGold.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.btnConfirm = (TextView) bindings[4];
        setRootTag(root);
        // Schedules a first bind so both texts get set even if no variable is ever given; with
        // nulls, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4 alone is enough because both masks in
            // executeBindings include it.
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
        // Matches the generated BR ids; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.goldNum == variableId) {
            // Unchecked cast; a value of another type throws ClassCastException here.
            setGoldNum((Integer) variable);
        } else if (BR.moneyStr == variableId) {
            setMoneyStr((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setGoldNum(@Nullable Integer goldNum) {
        this.mGoldNum = goldNum;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear, so a change
            // made during a bind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goldNum);
        // requestRebind schedules a pending bind instead of binding at once, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Nullable
    public Integer getGoldNum() {
        return mGoldNum;
    }

    public void setMoneyStr(@Nullable String moneyStr) {
        this.mMoneyStr = moneyStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moneyStr);
        super.requestRebind();
    }

    @Nullable
    public String getMoneyStr() {
        return mMoneyStr;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count passed up is 0), so nothing is listened to and
        // every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear, while holding the lock; setter calls made after this point set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the goldNum bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, goldNum 50 shows "+50"; null clears the text instead of showing
            // "+null".
            TextViewBindingAdapter.setText(this.tvGold, mGoldNum == null ? null : "+" + mGoldNum);
        }
        // 0x6 is the moneyStr bit 0x2 plus the full-rebind bit 0x4; the string is shown exactly as
        // given.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, mMoneyStr);
        }
    }
}
