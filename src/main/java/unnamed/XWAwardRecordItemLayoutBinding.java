/*
 * Binds one award-record row. The constructor takes the three row views from the mapped bindings.
 * Each setter stores its value, sets mDirty and asks for a rebind. executeBindings then clears the
 * flag and writes the item's money into moneyText.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.data.model.XWAwardRecordBean;

/**
 * Binding of R.layout.layout_cpl_rank_item (no generated Impl stands for it): one award record of
 * a CPL rank, its place (the row's 1-based position), medal or numbered oval, and the money won.
 */
public class XWAwardRecordItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView moneyText;
    @Nullable
    public XWAwardRecordBean mItem;
    public int mPosition;

    /** Set by each change, cleared once the views are bound. */
    public boolean mDirty;

    public XWAwardRecordItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: the root at index 0 and the three row views at 1 to 3, with no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public XWAwardRecordItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rankImage = (ImageView) bindings[1];
        this.rankText = (TextView) bindings[2];
        this.moneyText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // mapBindings finds the views through their tags, and clearing them afterwards leaves the
        // root and each row view untagged.
        rankImage.setTag(null);
        rankText.setTag(null);
        moneyText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame binds whatever item has been set by
        // then.
        invalidateAll();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        mDirty = true;
        requestRebind();
    }

    /**
     * Returns the position as last given to setPosition, and 0 before any call.
     */
    public int getRank() {
        return mPosition;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 50 is the only variable id this binding takes; any other id returns false, which tells
        // the caller the value was not set.
        if (50 == variableId) {
            this.mItem = (XWAwardRecordBean) variable;
            notifyPropertyChanged(50);
            mDirty = true;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag drops before any view is touched; with no item set, the call changes no view.
        mDirty = false;
        if (mItem != null) {
            TextViewBindingAdapter.setText(moneyText, mItem.getMoney());
        }
    }
}
