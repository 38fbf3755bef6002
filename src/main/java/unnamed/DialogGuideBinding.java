/*
 * Data binding for a guide dialog layout: it maps the layout's views into the base binding's
 * fields and applies three variables, a left command, a right command and a showGuide flag, to two
 * buttons and one container's visibility. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock and updates
 * only views whose inputs changed. Bit 0x8 stands for a full invalidate and forces every update.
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

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class DialogGuideBinding extends ViewDataBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 4);


        sViewsWithIds.put(R.id.ll_Content, 5);


        sViewsWithIds.put(R.id.iv_Image, 6);


        sViewsWithIds.put(R.id.tv_CommonTitle, 7);


        sViewsWithIds.put(R.id.iv_CommonTips, 8);


        sViewsWithIds.put(R.id.tv_CommonContent, 9);


        sViewsWithIds.put(R.id.guideContent, 10);


        sViewsWithIds.put(R.id.guideNext, 11);


    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;

    public DialogGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reads 12 slots: the root, the three tagged views and the eight ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slot views to the base in the order its constructor expects; a view of another
        // type in the layout would make these casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (android.view.View) bindings[4]);
        // The tags used to find the bound views are cleared once those views are located.
        this.btnCommonCancel.setTag(null);
        this.btnCommonConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, which each mask in executeBindings includes, so
            // all three views are refreshed on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not use; a value of the wrong type
        // throws ClassCastException.
        if (BR.rightCommand == variableId) {
            setRightCommand((BindingCommand) variable);
        } else if (BR.showGuide == variableId) {
            setShowGuide((Boolean) variable);
        } else if (BR.leftCommand == variableId) {
            setLeftCommand((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftCommand(@Nullable BindingCommand LeftCommand) {
        this.mLeftCommand = LeftCommand;
        synchronized (this) {
            // 0x4 marks leftCommand; of the three masks, only the cancel button's mask 0xc
            // contains it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftCommand);
        super.requestRebind();
    }

    @Override
    public void setRightCommand(@Nullable BindingCommand RightCommand) {
        this.mRightCommand = RightCommand;
        synchronized (this) {
            // 0x1 marks rightCommand, which is checked by the confirm button's mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightCommand);
        super.requestRebind();
    }

    @Override
    public void setShowGuide(@Nullable Boolean ShowGuide) {
        this.mShowGuide = ShowGuide;
        synchronized (this) {
            // 0x2 marks showGuide, which is checked by the container's mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showGuide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand rightCommand = mRightCommand;
        java.lang.Boolean showGuide = mShowGuide;
        BindingCommand leftCommand = mLeftCommand;

        // Example: after only setLeftCommand, the flags are 0x4, and 0x4 & 0xc is nonzero, so the
        // cancel button is rebound; 0x4 & 0x9 and 0x4 & 0xa are zero, so the other views stay as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btnCommonCancel, leftCommand, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewAdapter.onClickCommand(this.btnCommonConfirm, rightCommand, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null showGuide into false.
            ViewAdapter.isVisible(this.mboundView3, ViewDataBinding.safeUnbox(showGuide));
        }
    }

    /* flag mapping
        flag 0 (0x1L): rightCommand
        flag 1 (0x2L): showGuide
        flag 2 (0x4L): leftCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
