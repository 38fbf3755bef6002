/*
 * Binds a record screen's view model to a layout that holds a toolbar include, a pull-to-refresh
 * wrapper and a list. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the
 * view-model values whose bits are set, pushes them into the views and then runs the included
 * toolbar's own pass. Bit 0x10 (view model replaced) and bit 0x20 (full invalidation) are part of
 * every mask, so either one refreshes everything, while a single field change refreshes only its
 * own view. Invalidation and the lifecycle owner are forwarded to the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galrabex.play.R;

public class MyRecordBinding extends MyRecordBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits inside view 0 and takes slot 3 of the four-slot bindings array;
        // because sViewsWithIds is null, no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbar;

    public MyRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-element array: 0 is the root
        // LinearLayout, 1 the SmartRefreshLayout, 2 the RecyclerView and 3 the toolbar binding,
        // matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, matching localFieldIds 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings, so the next pass
                // re-reads and re-applies every value.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags outside mDirtyFlags, so it has to be invalidated
        // directly.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setters and listeners may change them
        // concurrently; pending work in the toolbar also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 is handled; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not taken.
        if (68 == variableId) {
            setViewModel((com.galrabex.play.ui.early_clock.vm.MyRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.play.ui.early_clock.vm.MyRecordVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new view model makes the next pass re-read
            // all of its fields and re-register their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // slot maps to one dirty bit; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onOrientationChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onRefreshEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onLoadMoreEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrientationChanged(ObservableField<Boolean> viewModelOrientation, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags as they
        // are. The other three handlers follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is checked only inside masks 0x31 and 0x3f, so the only view
                        // re-applied is the list's layout manager.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 feeds mask 0x32, so only the toolbar title is pushed again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRefreshEnabledChanged(ObservableField<Boolean> viewModelEnableRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 feeds mask 0x34, so only the refresh-enabled state is
                        // re-applied.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLoadMoreEnabledChanged(ObservableField<Boolean> viewModelEnableLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 feeds mask 0x38, so only the load-more-enabled state is
                        // re-applied.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a bit that another thread sets
        // after the copy stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a field is null: false for orientation
        // and null for the other values.
        boolean viewModelOrientationGet = false;
        java.lang.Boolean viewModelEnableRefreshGet = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelTitleGet = null;
        com.galrabex.play.ui.early_clock.vm.MyRecordVM viewModel = this.viewModel;
        java.lang.Boolean viewModelEnableLoadMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableLoadMore = null;

        // 0x3f is the union of all six bits; when none is set, every read is skipped and only the
        // toolbar pass at the end runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after onOrientationChanged the snapshot is 0x1. 0x1 & 0x31 is non-zero, so
            // orientation is read here, while 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero and
            // those blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orientation
                        viewModelOrientation = viewModel.orientation;
                    }
                    // Re-registering slot 0 moves the listener to the current ObservableField, so
                    // later changes to it arrive in onFieldChange case 0.
                    updateRegistration(0, viewModelOrientation);


                    // safeUnbox turns a null Boolean into false, so a missing value yields the
                    // default orientation flag.
                    if (viewModelOrientation != null) {
                        // read viewModel.orientation.get()
                        viewModelOrientationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientation.get());
                    }
            }
            // The two commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableRefresh
                        viewModelEnableRefresh = viewModel.enableRefresh;
                    }
                    updateRegistration(2, viewModelEnableRefresh);


                    if (viewModelEnableRefresh != null) {
                        // read viewModel.enableRefresh.get()
                        viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    updateRegistration(3, viewModelEnableLoadMore);


                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a value is pushed only in a
        // pass where it was just read.
        if ((dirtyFlags & 0x32L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, viewModelOrientationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Load-more state is unboxed here, so a null arrives as false; the refresh state in
            // the next call is passed as a Boolean that may be null.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, viewModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are wired in a single call, and only when bit 0x10 or 0x20 is set.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs last so the title just handed to the toolbar is applied in this same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orientation
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.enableRefresh
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
