/*
 * Binds a layout holding a title TextView and a tip dot view that has no variables, so a binding
 * pass only clears its pending flag. The static id map lets mapBindings find the title at slot 1
 * and the dot at slot 2 by resource id, with the RelativeLayout root at slot 0. The constructor
 * hands these views to the base class and calls invalidateAll, which sets bit 0x1 until
 * executeBindings resets it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.play.R;

public class TitleDotTipBinding extends TitleDotTipBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;


    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_Title, 1);
        viewIds.put(R.id.dot_Tip, 2);
    }

    public TitleDotTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public TitleDotTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.dotTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The field starts at -1, with all bits set, and the constructor's invalidateAll call replaces
     * it with 0x1; hasPendingBindings reports true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
