/*
 * Plain binding for the advert screen that only locates its container view. mapBindings finds the
 * root at index 0 and, through sViewsWithIds, the splash_container view at index 1. With no
 * variables or observables, the binding callbacks do nothing or answer false, and executeBindings
 * is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.activity_advert: the container the splash ad's view is put in, found by
 * id. The layout binds no variables.
 */
public class ActivityAdvertBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_container, 1);
    }

    @NonNull
    public final FrameLayout splashContainer;

    public ActivityAdvertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ActivityAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in the layout is observed.
        super(bindingComponent, root, 0);
        this.splashContainer = (FrameLayout) bindings[1];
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
        // Always false, because with nothing to bind nothing can be pending.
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
