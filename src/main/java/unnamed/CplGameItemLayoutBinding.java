/*
 * Binds one step row by hand. setPosition, setLast and setVariable store a value, set mDirty and
 * request a rebind, and executeBindings clears mDirty and writes all four views from the stored
 * values in one pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.data.model.XWGameItem;

/**
 * Binding of R.layout.layout_cpl_detail_item (no generated Impl stands for it): one step of a CPL
 * task, its 1-based number, event, reward money and unit; the divider under it is hidden on the
 * last step.
 */
public class CplGameItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView eventText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final View divider;
    @Nullable
    public XWGameItem mItem;
    public int mPosition;
    public boolean mLast;

    /** Set by each change, cleared once the views are bound. */
    public boolean mDirty;

    public CplGameItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the number, event, money and divider views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public CplGameItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.numberText = (TextView) bindings[1];
        this.eventText = (TextView) bindings[2];
        this.moneyText = (TextView) bindings[3];
        this.divider = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        numberText.setTag(null);
        eventText.setTag(null);
        moneyText.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        mDirty = true;
        requestRebind();
    }

    public void setLast(boolean last) {
        this.mLast = last;
        mDirty = true;
        requestRebind();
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
        // Only variable id 50 is accepted, taken as the XWGameItem; other ids return false, and a
        // value of another type fails the cast.
        if (50 == variableId) {
            this.mItem = (XWGameItem) variable;
            notifyPropertyChanged(50);
            mDirty = true;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so nothing reports field
        // changes.
        return false;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        XWGameItem item = mItem;
        // Shows mPosition exactly as given, with no offset; it is 0 until setPosition is called.
        TextViewBindingAdapter.setText(numberText, String.valueOf(mPosition));
        // With no item, the event and money texts keep whatever they showed before, for example
        // from an earlier item.
        if (item != null) {
            TextViewBindingAdapter.setText(eventText, item.getEvent());
            // A null unit is replaced by an empty string rather than appended as the text null.
            TextViewBindingAdapter.setText(moneyText, item.getMoney() + (item.getUnit() == null ? "" : item.getUnit()));
        }
        // The last step hides its divider with GONE, which also frees its space.
        divider.setVisibility(mLast ? View.GONE : View.VISIBLE);
    }
}
