/*
 * Gives named access to three views of the auto-account dialog, each found by id. The layout binds
 * no values, so the rebind methods do no work and hasPendingBindings always reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.dialog_wx_auto_account (WxAutoAccountDialog): the dialog body, the
 * watch-video button and the close button, found by id. The layout binds no variables.
 */
public class DialogWxAutoAccountBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3 of the four-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.dialogContent, 1);
        sViewsWithIds.put(R.id.playButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    @NonNull
    public final View dialogContent;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView closeButton;

    public DialogWxAutoAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogWxAutoAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dialogContent = (View) bindings[1];
        this.playButton = (TextView) bindings[2];
        this.closeButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called for the base class's setup only; with no bound values there is nothing to mark
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags to reset, so this only schedules a pass that executeBindings
        // leaves empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because the binding keeps no state of its own.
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

    /**
     * Empty because the layout has no bound expressions; the three views keep whatever the
     * inflater gave them.
     */
    @Override
    protected void executeBindings() {
    }
}
