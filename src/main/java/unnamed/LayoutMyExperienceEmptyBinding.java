/*
 * Binds a BindingCommand to the empty page's go button. setBindingCommand stores the command, sets
 * bit 0x1 and requests a rebind, and executeBindings hands it to the onClickCommand adapter for
 * tvGo. The base class receives the picture, guideline, root and tip views from slots 2, 3, 0 and
 * 4, while tvGo, in slot 1, is kept here. invalidateAll's 0x2 makes the first pass attach whatever
 * command is set, even null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_my_experience_empty: picture, guide line and tip by id, and a button (binding_1) that runs the row's command.
 */
public class LayoutMyExperienceEmptyBinding extends LayoutMyExperienceEmptyBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slots 0 and 1 are not in this map.
        sViewsWithIds.put(R.id.img_Empty, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_empty_tips, 4);
    }

    @NonNull
    public final android.widget.TextView tvGo;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public LayoutMyExperienceEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public LayoutMyExperienceEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4]);
        this.tvGo = (android.widget.TextView) bindings[1];
        this.tvGo.setTag(null);
        // Only the two views that are not looked up by id have their tags cleared.
        this.llEmptyPage.setTag(null);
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
        // The command is set only through setBindingCommand, so every id here returns false.
        return false;
    }

    @Override
    public void setBindingCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand bindingCommand) {
        this.mBindingCommand = bindingCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // The false argument is passed to the adapter unchanged. A null command is passed through
        // as well, so its effect on the click is left to ViewAdapter.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGo, mBindingCommand, false);
    }
}
