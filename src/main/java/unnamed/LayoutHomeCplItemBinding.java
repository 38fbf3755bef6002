/*
 * Holds an inflated home-page CPL item and binds nothing. setVariable accepts no id,
 * executeBindings does nothing and hasPendingBindings is always false.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_home_cpl_item (a CPL game of the home page); it binds no variables.
 */
public class LayoutHomeCplItemBinding extends ViewDataBinding {

    public LayoutHomeCplItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Public, so code that already holds a mapped bindings array can build the binding directly;
     * only index 0, the root, is read.
     */
    public LayoutHomeCplItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags to set, invalidating only schedules a rebind, and that rebind's
        // executeBindings has no work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
