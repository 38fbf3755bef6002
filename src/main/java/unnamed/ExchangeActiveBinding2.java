/*
 * Binds an ExchangeActiveVM to a layout with a toolbar include, a swipe-refresh container and
 * several text views. The constructor takes ten view slots from mapBindings. executeBindings then
 * fills the views from vm.title and vm.taskWeekly, the two ObservableFields registered under local
 * ids 0 and 1. A change to either field sets bit 0x1 or 0x2 in mDirtyFlags, a new view model sets
 * 0x4 and invalidateAll sets 0x8. Each block in executeBindings runs only when its mask shares a
 * bit with the snapshot of those flags. The included toolbar binding is invalidated, checked,
 * given the lifecycle owner and executed alongside this one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.ui.activities.vm.ExchangeActiveVM;

public class ExchangeActiveBinding2 extends ExchangeActiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: index 0 is the root, which holds the layout_toolbar include at slot 6,
        // and slots 7 to 9 are the id-only views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.galrabex.play.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.play.R.id.tvWeekValueDes, 7);
        sViewsWithIds.put(com.galrabex.play.R.id.rvRedPack, 8);
        sViewsWithIds.put(com.galrabex.play.R.id.rvOtherPrizes, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView tvRules;
    @NonNull
    public final android.widget.TextView tvClearTime;

    public ExchangeActiveBinding2(@Nullable DataBindingComponent bindingComponent, 
    @NonNull android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    public ExchangeActiveBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the count of local observable ids, matching cases 0 and 1 in onFieldChange. Slots
        // 2, 9, 8, 1, 4 and 7 go to the superclass's view fields in that order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.titleText.setTag(null);
        // Slot 6 holds the included toolbar, and making it a contained binding routes its rebind
        // requests through this binding.
        this.toolbarLayout = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRules = (android.widget.TextView) bindings[3];
        this.tvRules.setTag(null);
        this.tvClearTime = (android.widget.TextView) bindings[5];
        this.tvClearTime.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Starts from bit 0x8, so the first pass also applies the refresh colour, which is set
        // only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps separate flags, so its pending state is checked after this binding's
        // own flags.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 132 is the generated variable id of viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 132 is refused with false. A value of the wrong type under 132 throws
        // ClassCastException from the cast.
        if (132 == variableId) {
            setViewModel((ExchangeActiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExchangeActiveVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the title, both commands and taskWeekly from the
            // new model, and move the field listeners onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is vm.title and case 1 is vm.taskWeekly, the ids that executeBindings passes to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWeekly((androidx.databinding.ObservableField<com.galrabex.play.common.data.model.HomeTaskWeekly>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmWeekly(androidx.databinding.ObservableField<com.galrabex.play.common.data.model.HomeTaskWeekly> ViewModel, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks bit 0x2, which reruns every
        // taskWeekly-derived text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the toolbar, since the included binding keeps its own.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTaskWeeklyShowMsg = null;
        java.lang.String vmTitle = null;
        // A single read of viewModel keeps the whole pass on one model, even if setViewModel runs
        // concurrently.
        com.galrabex.play.ui.activities.vm.ExchangeActiveVM vm = viewModel;
        com.galrabex.play.common.binding.command.BindingCommand vmHistoryCommand = null;
        androidx.databinding.ObservableField<com.galrabex.play.common.data.model.HomeTaskWeekly> vmTaskWeekly = null;
        int vmTaskWeeklyDifftime = 0;
        com.galrabex.play.common.data.model.HomeTaskWeekly vmTaskWeeklyGet = null;
        java.lang.String vmClearTimeJavaLangStringValueOfVmTaskWeeklyWeekGoldAndroidStringTxtActiveClearTimeTipsVmClearTime = null;
        java.lang.String vmTaskWeeklyWeekGoldString = null;
        java.lang.String vmTaskWeeklyDifftimeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle2 = null;
        com.galrabex.play.common.binding.command.BindingCommand vmRefreshCommand = null;
        int vmTaskWeeklyWeekGold = 0;

        // 0xf covers all four bits; with none set, no values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the title bit 0x1, plus the model bit 0x4, plus the invalidate bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle2 = vm.title;
                    }
                    // Re-registering each pass moves the id 0 listener to the current model's
                    // title field, or drops it when that field is null.
                    updateRegistration(0, vmTitle2);


                    if (vmTitle2 != null) {
                        // read vm.title.get()
                        vmTitle = vmTitle2.get();
                    }
            }
            // Mask 0xc covers the commands, which have no listener and are re-read only on a model
            // swap or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (vm != null) {
                        // read vm.historyCommand
                        vmHistoryCommand = vm.historyCommand;
                        // read vm.refreshCommand
                        vmRefreshCommand = vm.refreshCommand;
                    }
            }
            // Mask 0xe is the taskWeekly bit 0x2, plus 0x4, plus 0x8. Example:
            // vm.taskWeekly.set(x) sets only 0x2. This block and the matching text updates run,
            // while the title block (0xd) and command block (0xc) are skipped.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.taskWeekly
                        vmTaskWeekly = vm.taskWeekly;
                    }
                    updateRegistration(1, vmTaskWeekly);


                    if (vmTaskWeekly != null) {
                        // read vm.taskWeekly.get()
                        vmTaskWeeklyGet = vmTaskWeekly.get();
                    }


                    // When the model, the field or its value is null, show_msg stays null while
                    // week_gold and difftime stay 0. The views then get null, "0", and the tip
                    // formatted from a difftime of 0.
                    if (vmTaskWeeklyGet != null) {
                        // read vm.taskWeekly.get().show_msg
                        vmTaskWeeklyShowMsg = vmTaskWeeklyGet.getShow_msg();
                        // read vm.taskWeekly.get().week_gold
                        vmTaskWeeklyWeekGold = vmTaskWeeklyGet.getWeek_gold();
                        // read vm.taskWeekly.get().difftime
                        vmTaskWeeklyDifftime = vmTaskWeeklyGet.getDifftime();
                    }


                        // read String.valueOf(vm.taskWeekly.get().week_gold)
                        vmTaskWeeklyWeekGoldString = java.lang.String.valueOf(vmTaskWeeklyWeekGold);


                        // read DateUtil.formatDayToHourMinute(vm.taskWeekly.get().difftime)
                        vmTaskWeeklyDifftimeText = com.galrabex.play.common.util.DateUtil.formatDayToHourMinute(vmTaskWeeklyDifftime);


                        // read tvClearTime.getResources().getString(R.string.txt_active_clear_time_tips, DateUtil.formatDayToHourMinute(vm.taskWeekly.get().difftime))
                        vmClearTimeJavaLangStringValueOfVmTaskWeeklyWeekGoldAndroidStringTxtActiveClearTimeTipsVmClearTime = tvClearTime.getResources().getString(R.string.txt_active_clear_time_tips, vmTaskWeeklyDifftimeText);
            }
        }
        // titleText takes show_msg, tvClearTime takes the formatted clear-time tip, and tvEmpty
        // takes the week_gold number as a string.
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, vmTaskWeeklyShowMsg);
                TextViewBindingAdapter.setText(tvClearTime, vmClearTimeJavaLangStringValueOfVmTaskWeeklyWeekGoldAndroidStringTxtActiveClearTimeTipsVmClearTime);
                TextViewBindingAdapter.setText(this.tvEmpty, vmTaskWeeklyWeekGoldString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.toolbarLayout.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // tvRules runs the history command on click, and the refresh container runs the
                // refresh command.
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRules, vmHistoryCommand, false);
                com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, vmRefreshCommand);
        }
        // Only the invalidate bit reaches this block, so the refresh colour is set on the first
        // pass and after invalidateAll, but not on model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.setColor(this.refreshLayout, getColorFromResource(this.refreshLayout, R.color.red_dark));
        }
        // Runs the toolbar's pending bindings in this pass, including the title set above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.taskWeekly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
