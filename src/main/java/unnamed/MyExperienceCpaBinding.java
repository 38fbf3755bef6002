/*
 * Binds a refreshable list screen to its view model: the RecyclerView's linear layout orientation,
 * the refresh and load-more switches, and the refresh and load-more commands on the
 * SmartRefreshLayout. Three ObservableFields of the view model are watched through local field
 * slots 0 to 2; when one changes, onFieldChange sets that field's dirty bit so only its dependent
 * views update on the next executeBindings. Setting a new view model sets 0x8, which re-reads
 * everything and moves the registrations to the new model's fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;

public class MyExperienceCpaBinding extends AbstractMyExperienceCpaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long dirtyFlags = -1;

    public MyExperienceCpaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public MyExperienceCpaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed local field count, matching the three slots used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so the
                // first pass sets every view property.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((MyExperienceCpaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyExperienceCpaVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must match the slot
        // used for that field in executeBindings or the cast targets the wrong observable.
        switch (localFieldId) {
            case 0 :
                return onOrientationChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onEnableRefreshChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onEnableLoadMoreChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrientationChanged(ObservableField<Boolean> Orientation, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                // Returning true asks for a rebind, and bit 0x1 then selects only the orientation
                // read and setLinearLayoutManager.
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnableRefreshChanged(ObservableField<Boolean> EnableRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnableLoadMoreChanged(ObservableField<Boolean> EnableLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelOrientationGetViewModelOrientationGet = false;
        java.lang.Boolean viewModelEnableRefreshGet = null;
        com.galrabex.play.common.binding.command.BindingCommand onLoadMoreCommandAndViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelEnableRefreshGetViewModelEnableLoadMoreGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableRefresh = null;
        // viewModel is read as BaseRefreshViewModel, so only that base type's fields are used
        // below.
        com.galrabex.play.common.common.base.BaseRefreshViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableLoadMore = null;
        java.lang.Boolean viewModelOrientationGet = null;
        java.lang.Boolean viewModelEnableLoadMoreGet = null;

        // 0x18 is the view model bit 0x8 or the invalidate bit 0x10; the commands are plain
        // fields, not observables, so they are re-read only when the view model itself is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommandAndViewModelOnRefreshCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // 0x19 adds the orientation bit; e.g. after orientation.set the flags are 0x1, so this
        // block and setLinearLayoutManager run while the refresh blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                // Registration runs even with a null field, so a listener left on a replaced view
                // model's field is dropped and slot 0 follows the current one.
                updateRegistration(0, viewModelOrientation);


                // A null view model or field leaves the Boolean null, which safeUnbox turns into
                // false.
                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }


                // read safeUnbox(viewModel.orientation.get())
                viewModelOrientationGetViewModelOrientationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = viewModel.enableRefresh;
                }
                // Slot 1 is kept in step with onFieldChange's case 1 the same way slot 0 is.
                updateRegistration(1, viewModelEnableRefresh);


                // This Boolean is passed on boxed, so null reaches setRefreshSmartEnabled as is.
                if (viewModelEnableRefresh != null) {
                    // read viewModel.enableRefresh.get()
                    viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = viewModel.enableLoadMore;
                }
                updateRegistration(2, viewModelEnableLoadMore);


                // A null enableLoadMore value unboxes to false before reaching
                // setLoadMoreSmartEnabled.
                if (viewModelEnableLoadMore != null) {
                    // read viewModel.enableLoadMore.get()
                    viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                }


                // read safeUnbox(viewModel.enableLoadMore.get())
                viewModelEnableRefreshGetViewModelEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGet);
        }
        // Each adapter call uses the same mask as its read above, so it runs exactly when its
        // value was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, viewModelOrientationGetViewModelOrientationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value passed is the unboxed enableLoadMore only.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, viewModelEnableRefreshGetViewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, viewModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The third argument holds viewModel.onLoadMoreCommand; both commands are set in one
            // call.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, onLoadMoreCommandAndViewModelOnRefreshCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orientation
        flag 1 (0x2L): viewModel.enableRefresh
        flag 2 (0x4L): viewModel.enableLoadMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
