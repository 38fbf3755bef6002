/*
 * Binds an ExchangeDetailVM to a layout with a refresh container, a list and an included toolbar,
 * and keeps those views in step with the model's observable fields. Replacing the view model, or a
 * change in one of its four observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values to the
 * views. The toolbar is a contained binding, so the title, lifecycle owner, invalidation and
 * pending state are all forwarded to it.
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

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.ui.activities.vm.ExchangeDetailVM;

public class ExchangeDetailBinding extends ExchangeHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // Four slots, matching the four bindings that mapBindings is asked to return.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Binding slot 0, the root, includes layout_toolbar, and that layout's binding is stored
        // in slot 3 of the array that mapBindings returns.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // No id-only views are looked up, so every view this binding keeps comes from a tagged
        // slot.
        SPARSE_VIEWS = null;
    }

    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 title, 0x2 orientation, 0x4 enableRefresh, 0x8 enableLoadMore,
     * 0x10 view model replaced, 0x20 full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public ExchangeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four tagged views, including the
        // toolbar's binding, which the three-argument constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }

    @Override
    public void setViewModel(@Nullable ExchangeDetailVM viewModel) {
        // The field lives in the superclass. Every mask in executeBindings contains 0x10, so a new
        // view model reruns every block.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the view-model variable change, using the same id that setVariable accepts.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the same lock the setters use. A change
        // that arrives while the views are being updated sets fresh bits and causes another pass,
        // so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelObservableFieldStringDataGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        java.lang.Boolean viewModelObservableFieldEnableRefreshDataGet = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet = false;
        ExchangeDetailVM viewModel = this.viewModel;

        // Each mask pairs a field's own bit with 0x10 and 0x20. For example, 0x31 reruns this
        // block when the title changes, when the view model is replaced, or when everything is
        // invalidated.
        if ((dirtyFlags & 0x31L) != 0L) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Registers a listener on the current title field under local id 0, or drops the old
            // one when it is null. onFieldChange maps id 0 back to onChangeTitle, so these ids
            // must match the cases in that switch.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelObservableFieldStringDataGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ObservableField<Boolean> viewModelOrientation = null;
            if (viewModel != null) {
                viewModelOrientation = viewModel.orientation;
            }
            updateRegistration(1, viewModelOrientation);
            // safeUnbox turns a missing field or a null value into false, so the layout-manager
            // setter always gets a primitive.
            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet = ViewDataBinding.safeUnbox(viewModelOrientation != null ? viewModelOrientation.get() : null);
        }
        // The commands are plain fields, not observables, so only a new view model or a full
        // invalidation reloads them.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            }
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ObservableField<Boolean> viewModelEnableRefresh = null;
            if (viewModel != null) {
                viewModelEnableRefresh = viewModel.enableRefresh;
            }
            // Unlike orientation and load-more, the refresh flag stays boxed and may reach its
            // adapter as null.
            updateRegistration(2, viewModelEnableRefresh);
            if (viewModelEnableRefresh != null) {
                viewModelObservableFieldEnableRefreshDataGet = viewModelEnableRefresh.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ObservableField<Boolean> viewModelEnableLoadMore = null;
            if (viewModel != null) {
                viewModelEnableLoadMore = viewModel.enableLoadMore;
            }
            updateRegistration(3, viewModelEnableLoadMore);
            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : null);
        }
        // All values are read before any view is touched, and the same masks then decide which
        // setters run.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.toolbarBinding.setTitle(viewModelObservableFieldStringDataGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, viewModelObservableFieldEnableRefreshDataGet);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Both commands go to the refresh view in one call, and both are null while no view
            // model is bound.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the toolbar binding's pending work now, after its title was set above, instead of
        // waiting for its own rebind.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included toolbar with unapplied changes also counts as pending work for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 0x20 is in every mask, so the next pass
            // recomputes every value and reregisters every observable.
            mDirtyFlags = 32L;
        }
        // The toolbar is invalidated too, so its own values are rebuilt on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the ones passed to updateRegistration in executeBindings. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableStringTitle, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set. Any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is known here. Any other id returns false so the caller can
        // tell the value was not applied.
        if (132 == variableId) {
            setViewModel((com.galrabex.play.ui.activities.vm.ExchangeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ExchangeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields (ids 0 to 3). Slots 2 and 1 become the
        // list and refresh views held in the superclass.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x20 and schedules the first full pass.
        invalidateAll();
    }

}
