/*
 * Accepts a HomeVM through setVm, or through setVariable with id 41, and stores it in mVm. No
 * expression is bound from it, so setting it requests no rebind and executeBindings is empty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.play.ui.main.vm.HomeVM;

/**
 * Binding for R.layout.layout_motion_home_header: keeps the home view model it is handed; the head
 * binds no expression of it.
 */
public class LayoutMotionHomeHeaderBinding extends MotionHomeHeaderBinding {

    public LayoutMotionHomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public LayoutMotionHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable HomeVM vm) {
        // Only stores the field: no dirty bit, notifyPropertyChanged or requestRebind follows, so
        // the views do not change.
        this.mVm = vm;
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
        // Id 41 is the only one handled, and its value is cast to HomeVM, so a value of another
        // type throws ClassCastException.
        if (41 == variableId) {
            setVm((HomeVM) variable);
            return true;
        }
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
