/*
 * Data binding for a layout whose single command variable becomes the click handler of two image
 * views. Setting the command marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and reapplies the command, so several changes made before
 * a rebind collapse into one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class CommandBindingImpl extends DialogInviteQrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, mapped to their slots in the bindings array: the
     * background image at slot 3 and the title at slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_Background, 3);
        sViewsWithIds.put(R.id.tv_Title, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView mboundView2;

    // dirty bits: 1 command, 2 invalidate all
    public long mDirtyFlags = -1L;

    public CommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views into an array indexed by slot, which the next
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the binding tags of the tagged views. invalidateAll then forces a full first
        // bind.
        this.ivButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand command) {
        this.command = command;
        synchronized (this) {
            // Marks only the command as changed; notifyPropertyChanged then reports the command's
            // variable id to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand command = this.command;

        // Runs for a changed command or a full invalidation, and gives the same command to both
        // ivButton and mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.ivButton, command, false);
            ViewAdapter.onClickCommand(this.mboundView2, command, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted. Any other id returns false and stores nothing.
        if (16 == variableId) {
            setCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
