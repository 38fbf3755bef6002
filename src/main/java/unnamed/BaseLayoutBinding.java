package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for the list's closing "no more" row (layout_no_more): only its root.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llEmptyPage;

    /**
     * No bound variables; llEmptyPage is the row's root view.
     */
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llEmptyPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyPage = llEmptyPage;
    }
}
