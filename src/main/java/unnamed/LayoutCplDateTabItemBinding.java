/*
 * Concrete binding for a CPL date tab. setTitle stores the title string, sets dirty bit 0x1,
 * notifies listeners of property 121 and requests a rebind; executeBindings then writes the title
 * into the single TextView. Generic callers reach the same path through setVariable with id 121.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of R.layout.layout_cpl_date_tab_item; slot 0 is the root, slots 1 to 1 its views in order.
 */
public class LayoutCplDateTabItemBinding extends CplDateTabItemBinding {
    public long mDirtyFlags = -1L;

    public LayoutCplDateTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutCplDateTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvDateTitle.setTag(null);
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
        // 121 is the only variable id this binding answers to, the same id setTitle notifies with;
        // any other id is refused.
        if (121 == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Writes the title on every pass, whichever bit was dirty; a null title leaves the view
        // empty.
        tvDateTitle.setText(mTitle);
    }
}
