/*
 * Holds only the root view of a random game task item and binds nothing to it. mapBindings fills
 * its one slot with the root, whose tag is cleared before setRootTag ties this binding to it.
 * hasPendingBindings is always false and executeBindings is empty, so the rebind that
 * invalidateAll asks for changes nothing on screen.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_random_game_task_item (a step of a random game task); it binds no variables.
 */
public class LayoutRandomGameTaskItemBinding extends ViewDataBinding {

    public LayoutRandomGameTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, with no includes and no ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public LayoutRandomGameTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
