/*
 * Keeps a RecyclerView and a SmartRefreshLayout in step with a DrawCashRecordVM through the
 * androidx data binding cycle. Setting the view model, a change in one of its three observed
 * Boolean fields, or invalidateAll each sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. Bits 0x1, 0x2 and 0x4 stand for orientation, enableRefresh and
 * enableLoadMore, 0x8 for the view model and 0x10 for a full refresh, so each view update checks
 * its own bit together with 0x18.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.user.vm.DrawCashRecordVM;

public class DrawCashRecordBinding extends DrawCashRecordBindingBase {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table and finds
     * the two views only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this); invalidateAll in the
     * constructor sets them to 0x10 and each executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the two tagged views into an array of length 2, index 0 the refresh layout and
     * index 1 the list, for the array constructor below.
     */
    public DrawCashRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x8 makes every vm-derived value be reread; 132 is the same id setVariable accepts, and
     * the rebind request schedules executeBindings.
     */
    @Override
    public void setVm(@Nullable DrawCashRecordVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit 0x1;
     * other ids return false so no rebind follows.
     */
    public final boolean onChangeOrientation(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule as orientation, marking bit 0x2 for the refresh flag.
     */
    public final boolean onChangeEnableRefresh(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same rule, marking bit 0x4 for the load-more flag.
     */
    public final boolean onChangeEnableLoadMore(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Local ids 0, 1 and 2 are the slots given to updateRegistration in executeBindings; the casts
     * rely on all three being ObservableField<Boolean>, and any other id gives false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrientation((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeEnableRefresh((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeEnableLoadMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Runs in passes: fetch vm fields and re-register observers, read their values, unbox, then
     * apply to views. Example: after only orientation changes, dirtyFlags is 0x1, which matches
     * 0x19 but not 0x18, 0x1a or 0x1c, so only the layout manager is reset; after setVm, 0x8
     * matches every mask and all four updates run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits raised while views are updated lead to a fresh
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableRefreshObservableBoolean = null;
        boolean orientationObservableBooleanInt = false;
        com.galrabex.play.common.binding.command.BindingCommand onLoadMoreCommand = null;
        java.lang.Boolean orientationObservableBoolean = null;
        boolean enableLoadMoreObservableBooleanInt = false;
        com.galrabex.play.common.binding.command.BindingCommand onRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orientation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enableRefresh = null;
        java.lang.Boolean enableLoadMoreObservableBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enableLoadMore = null;
        com.galrabex.play.ui.user.vm.DrawCashRecordVM vm = this.vm;

        // 0x1f is the union of all five bits; with none set, nothing is read and every later check
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1: a full refresh, a new vm or an orientation change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.orientation
                        orientation = vm.orientation;
                    }
                    // Runs even when vm is null, so slot 0 drops any old field and listens to the
                    // new one or to nothing.
                    updateRegistration(0, orientation);
                }
            // The commands are plain fields, not observables, so only a vm swap or full refresh
            // rereads them and nothing is registered for them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.onRefreshCommand
                        onRefreshCommand = vm.onRefreshCommand;
                        // read vm.onLoadMoreCommand
                        onLoadMoreCommand = vm.onLoadMoreCommand;
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        enableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(1, enableRefresh);
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        enableLoadMore = vm.enableLoadMore;
                    }
                    updateRegistration(2, enableLoadMore);
                }


            // Values are read only after registration, so each view gets the value current once
            // observation is in place.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (orientation != null) {
                        // read vm.orientation.get()
                        orientationObservableBoolean = orientation.get();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (enableRefresh != null) {
                        // read vm.enableRefresh.get()
                        enableRefreshObservableBoolean = enableRefresh.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (enableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        enableLoadMoreObservableBoolean = enableLoadMore.get();
                    }
                }


            // safeUnbox turns a null Boolean, from a null vm or an unset field, into false.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read ViewDataBinding.safeUnbox(vm.orientation.get())
                    orientationObservableBooleanInt = androidx.databinding.ViewDataBinding.safeUnbox(orientationObservableBoolean);
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    enableLoadMoreObservableBooleanInt = androidx.databinding.ViewDataBinding.safeUnbox(enableLoadMoreObservableBoolean);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, orientationObservableBooleanInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.smartRefreshLayout, enableLoadMoreObservableBooleanInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Unlike the other two flags, this Boolean is passed without unboxing, so the adapter
            // can receive null.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.smartRefreshLayout, enableRefreshObservableBoolean);
        }
        // Both commands go through one adapter call and are reapplied together.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
    }

    /**
     * Replaces rather than ORs the flags with 0x10, which every mask includes, so the next pass
     * reapplies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 132 is accepted and routed to setVm; a value of another type under that id fails the
     * cast, and any other id returns false without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (132 == variableId) {
            setVm((com.galrabex.play.ui.user.vm.DrawCashRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 3 is the number of observable slots used by updateRegistration; bindings[1] and bindings[0]
     * become recyclerView and smartRefreshLayout.
     */
    public DrawCashRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the binding tags on the mapped views, then setRootTag ties the root to this
        // binding.
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every value.
        invalidateAll();
    }

}
