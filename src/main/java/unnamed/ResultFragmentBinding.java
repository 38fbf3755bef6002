/*
 * Binds a result screen layout and its included toolbar binding to five variables: a click
 * command, two description strings, a toolbar title and an integer status. Each setter stores its
 * value, sets its own dirty bit, notifies the property id and requests a rebind. executeBindings
 * then snapshots the bits and updates only the views whose bits are set. The status decides which
 * of four view groups are shown, and the toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;

public class ResultFragmentBinding extends BaseResultBinding  {



        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
        // There are fifteen slots. Slot 10 holds the toolbar layout included under the view at
        // index 0, and slots 11 to 14 come from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {10}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ResultDes, 11);
        sViewsWithIds.put(R.id.tv_ResultShow, 12);
        sViewsWithIds.put(R.id.tv_ResultDrawCountDes, 13);
        sViewsWithIds.put(R.id.tv_ResultDrawAccountDes, 14);
        }
        // views
        @Nullable
        public final LayoutToolbarBinding toolbarBinding;
        @NonNull
        public final LinearLayout layoutDrawGroup;
        @NonNull
        public final LinearLayout layoutCountsRow;
        @NonNull
        public final ConstraintLayout containerResult;
        @NonNull
        public final LinearLayout layoutDrawAccount;
        @NonNull
        public final TextView textResultDrawCount;
        @NonNull
        public final LinearLayout layoutDrawAccountRow;
        @NonNull
        public final TextView textDrawAccount;

        // runtime flags
        public long mDirtyFlags = -1L;

        public ResultFragmentBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
        /**
         * Slots 3, 4, 5, 11, 12, 13 and 14 go to the base class. Slots 0 to 2 and 6 to 9 are held
         * here, and slot 10 is the toolbar binding.
         */
        public ResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (android.widget.Button) bindings[5]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[14]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[13]
, (android.widget.TextView) bindings[12]
);
        this.buttonReturn.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[10];
        setContainedBinding(this.toolbarBinding);
        this.layoutDrawGroup = (android.widget.LinearLayout) bindings[0];
        this.layoutDrawGroup.setTag(null);
        this.layoutCountsRow = (android.widget.LinearLayout) bindings[1];
        this.layoutCountsRow.setTag(null);
        this.containerResult = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerResult.setTag(null);
        this.layoutDrawAccount = (android.widget.LinearLayout) bindings[6];
        this.layoutDrawAccount.setTag(null);
        this.textResultDrawCount = (android.widget.TextView) bindings[7];
        this.textResultDrawCount.setTag(null);
        this.layoutDrawAccountRow = (android.widget.LinearLayout) bindings[8];
        this.layoutDrawAccountRow.setTag(null);
        this.textDrawAccount = (android.widget.TextView) bindings[9];
        this.textDrawAccount.setTag(null);
        this.textDrawCountDes.setTag(null);
        // Tags are cleared on every bound view, including three owned by the base class, so none
        // keeps its data-binding marker.
        this.textDrawAccountDes.setTag(null);
        setRootTag(root);
        // This call must come after toolbarBinding is assigned, because invalidateAll also
        // invalidates the toolbar.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every update block in executeBindings tests a mask
                // that contains it, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        // A pending toolbar update counts as pending here even when this binding's own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id goes to its typed setter. A value of the wrong type fails the cast with a
            // ClassCastException.
            if (9 == variableId) {
                    setBindingCommand((BindingCommand) variable);
            }
            else if (4 == variableId) {
                    setDrawCountDes((String) variable);
            }
            else if (121 == variableId) {
                    setTitle((String) variable);
            }
            else if (124 == variableId) {
                    setStatus((Integer) variable);
            }
            else if (64 == variableId) {
                    setDrawAccountDes((String) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setBindingCommand(@Nullable BindingCommand BindingCommand) {
            this.mBindingCommand = BindingCommand;
            synchronized(this) {
                // The bit is set under the same lock that executeBindings uses to read and clear
                // the flags.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        @Override
        public void setDrawCountDes(@Nullable String DrawCountDes) {
            this.mDrawCountDes = DrawCountDes;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        @Override
        public void setTitle(@Nullable String Title) {
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(121);
            super.requestRebind();
        }
        @Override
        public void setStatus(@Nullable Integer Status) {
            this.mStatus = Status;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(124);
            super.requestRebind();
        }
        @Override
        public void setDrawAccountDes(@Nullable String DrawAccountDes) {
            this.mDrawAccountDes = DrawAccountDes;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The included toolbar binding receives the same lifecycle owner as this one.
            toolbarBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            com.galrabex.play.common.binding.command.BindingCommand bindingCommand = mBindingCommand;
            java.lang.String drawCountDes = mDrawCountDes;
            java.lang.String title = mTitle;
            java.lang.Integer status = mStatus;
            java.lang.String drawAccountDes = mDrawAccountDes;
            int statusValue = 0;
            boolean statusIsShow = false;
            boolean layoutDrawAccountVISIBLE = false;
            boolean statusEquals2 = false;
            boolean statusNotEquals2 = false;

            // Status results are computed only when status changed or on full invalidation.
            // Otherwise the locals keep their defaults, and the block below that would apply them
            // is skipped as well.
            if ((dirtyFlags & 0x28L) != 0) {

                    // safeUnbox turns a null status into 0, which counts as neither 2 nor 4.
                    statusValue = ViewDataBinding.safeUnbox(status);
                    // read status == 2
                    statusEquals2 = statusValue == 2;
                    statusNotEquals2 = statusValue != 2;
                    // read status == 4
                    statusIsShow = statusValue == 4;
                // The added bits live only in the local copy. 0x80 leads to the draw-account check
                // below, and 0x40 leaves that flag false.
                if((dirtyFlags & 0x28L) != 0) {
                    if(statusNotEquals2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    // read status != 4
                    layoutDrawAccountVISIBLE = statusValue != 4;
            }
            // only shown when status is neither 2 nor 4
            if ((dirtyFlags & 0x28L) == 0 || !statusNotEquals2) {
                    layoutDrawAccountVISIBLE = false;
            }

            // The same command is attached to the return button and both value texts, and it is
            // reapplied on full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {

                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buttonReturn, bindingCommand, false);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textResultDrawCount, bindingCommand, false);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textDrawAccount, bindingCommand, false);
                    }
                    // The title is pushed into the toolbar binding, which renders it when executed
                    // at the end.
                    if ((dirtyFlags & 0x24L) != 0) {

                    this.toolbarBinding.setTitle(title);
                    }
            if ((dirtyFlags & 0x28L) != 0) {

                    // Status 2 passes true to the counts row and the result container, and status
                    // 4 passes true to the draw-account row. Any other value, including a null
                    // status read as 0, passes true only to layoutDrawAccount.
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutCountsRow, statusEquals2);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.containerResult, statusEquals2);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutDrawAccount, layoutDrawAccountVISIBLE);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutDrawAccountRow, statusIsShow);
            }
            // Bit 0x22 matches a drawCountDes change or full invalidation. The 0x30 block below
            // does the same for drawAccountDes.
            if ((dirtyFlags & 0x22L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawCountDes, drawCountDes);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawAccountDes, drawAccountDes);
            }
        // Runs the toolbar's pending bindings after this pass has set its title.
        executeBindingsOn(toolbarBinding);
        }

        /**
         * No observable fields are tracked, so this never requests a rebind.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        /* flag mapping
            flag 0 (0x1L): bindingCommand
            flag 1 (0x2L): drawCountDes
            flag 2 (0x4L): title
            flag 3 (0x8L): status
            flag 4 (0x10L): drawAccountDes
            flag 5 (0x20L): invalidate all
            flag 6 (0x40L): status == 2
            flag 7 (0x80L): status != 2
        flag mapping end*/
}
