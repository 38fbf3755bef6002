/*
 * Finds a welfare card's range text, open button, and the description and state texts of its left
 * and right tasks by id, exposing them for the screen to fill; nothing is bound from data.
 * sViewsWithIds maps the ids to slots 1 to 6, the root LinearLayout takes slot 0, and the
 * constructor casts each slot to its field's type. One dirty bit keeps the rebind cycle going
 * without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_user_welfare_task_item, one welfare card with its left and right tasks.
 * It has no variables: the views are only exposed as fields.
 */
public class LayoutUserWelfareTaskItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRedRange, 1);
        // The view with this id must be a TextView, since the constructor casts slot 2 to one.
        sViewsWithIds.put(R.id.ivTaskOpen, 2);
        sViewsWithIds.put(R.id.tvTaskLeftDesc, 3);
        sViewsWithIds.put(R.id.tvTaskLeftState, 4);
        sViewsWithIds.put(R.id.tvTaskRightDesc, 5);
        sViewsWithIds.put(R.id.tvTaskRightState, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView tvRedRange;
    @NonNull
    public final TextView ivTaskOpen;
    @NonNull
    public final TextView tvTaskLeftDesc;
    @NonNull
    public final TextView tvTaskLeftState;
    @NonNull
    public final TextView tvTaskRightDesc;
    @NonNull
    public final TextView tvTaskRightState;

    public long mDirtyFlags = -1L;

    public LayoutUserWelfareTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutUserWelfareTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other six views come from their ids.
        this.mboundView0.setTag(null);
        this.tvRedRange = (TextView) bindings[1];
        this.ivTaskOpen = (TextView) bindings[2];
        this.tvTaskLeftDesc = (TextView) bindings[3];
        this.tvTaskLeftState = (TextView) bindings[4];
        this.tvTaskRightDesc = (TextView) bindings[5];
        this.tvTaskRightState = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks a full rebind, and executeBindings only clears it.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
