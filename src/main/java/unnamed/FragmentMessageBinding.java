/*
 * Binds a SmartRefreshLayout and its RecyclerView to a MessageVM: three ObservableField<Boolean>
 * values (enableRefresh, enableLoadMore, orientation) and two refresh commands. setViewModel
 * stores the model and sets bit 0x8. executeBindings snapshots the mask, re-registers listeners on
 * the model's current fields, and calls the view adapters only for outputs whose inputs changed.
 * When a registered field changes, onFieldChange sets that field's bit so the next pass refreshes
 * just the dependent view; bit 0x10 means invalidate everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.ui.user.vm.MessageVM;

public class FragmentMessageBinding extends RefreshBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings fills just the two bound slots.
        sViewsWithIds = null;
    }

    public FragmentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching registrations 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so this single bit forces all four adapter
                // calls.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 63 is rejected with false.
        if (63 == variableId) {
            setViewModel((MessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(63);
        // Bit 0x8 appears in every mask, so a new model re-reads all three fields and both
        // commands.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRefreshViewModel viewModel = this.viewModel;
        boolean enableLoadMoreValue;
        boolean orientationValue;
        BindingCommand onRefresh;
        java.lang.Boolean enableRefreshValue;
        BindingCommand onLoadMore;

        // 0x1f is any bit; each inner block then tests its own field bit plus the model bit (0x8)
        // and invalidate-all (0x10).
        if ((dirtyFlags & 0x1fl) != 0) {
                if ((dirtyFlags & 0x19l) != 0) {
                        ObservableField enableRefresh = null;
                        if (viewModel != null) {
                            // read viewModel.enableRefresh
                            enableRefresh = viewModel.enableRefresh;
                        }
                        // updateRegistration moves the listener in slot 0 to the current field, or
                        // drops it when the model or field is null, so a replaced model's field no
                        // longer marks this binding dirty.
                        updateRegistration(0, enableRefresh);
                        // enableRefreshValue stays a nullable Boolean passed as is, unlike the
                        // other two, where safeUnbox turns null into false.
                        enableRefreshValue = enableRefresh != null ? (java.lang.Boolean) enableRefresh.get() : null;
                }
                else {
                        enableRefreshValue = null;
                }
                if ((dirtyFlags & 0x1al) != 0) {
                        ObservableField enableLoadMore = null;
                        if (viewModel != null) {
                            // read viewModel.enableLoadMore
                            enableLoadMore = viewModel.enableLoadMore;
                        }
                        updateRegistration(1, enableLoadMore);
                        enableLoadMoreValue = ViewDataBinding.safeUnbox(enableLoadMore != null ? (java.lang.Boolean) enableLoadMore.get() : null);
                }
                else {
                        enableLoadMoreValue = false;
                }
                if ((dirtyFlags & 0x1cl) != 0) {
                        ObservableField orientation = null;
                        if (viewModel != null) {
                            // read viewModel.orientation
                            orientation = viewModel.orientation;
                        }
                        updateRegistration(2, orientation);
                        orientationValue = ViewDataBinding.safeUnbox(orientation != null ? (java.lang.Boolean) orientation.get() : null);
                }
                else {
                        orientationValue = false;
                }
                // The commands are plain fields, not observables, so they are reread only when the
                // model changes or everything is invalidated; a null model gives two null
                // commands.
                if ((dirtyFlags & 0x18l) != 0 && viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        onLoadMore = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        onRefresh = viewModel.onRefreshCommand;
                }
                else {
                        onRefresh = null;
                        onLoadMore = null;
                }
        }
        else {
                onRefresh = null;
                onLoadMore = null;
                enableLoadMoreValue = false;
                orientationValue = false;
                enableRefreshValue = null;
        }
        if ((dirtyFlags & 0x1cl) != 0) {
                // Example: flipping orientation makes onFieldChange set 0x4, so the next pass
                // matches only 0x1c here and rebuilds just the layout manager.
                com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, orientationValue);
        }
        if ((dirtyFlags & 0x1al) != 0) {
                com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, enableLoadMoreValue);
        }
        if ((dirtyFlags & 0x19l) != 0) {
                com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, enableRefreshValue);
        }
        if ((dirtyFlags & 0x18l) != 0) {
                // Both commands go in one adapter call, so replacing the model updates the refresh
                // and load-more handlers together.
                com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, onRefresh, onLoadMore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.enableRefresh.get()
        flag 1 (0x2l): viewModel.enableLoadMore.get()
        flag 2 (0x4l): viewModel.orientation.get()
        flag 3 (0x8l): viewModel
        flag 4 (0x10l): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0, 1 and 2 match bits 0x1,
        // 0x2 and 0x4 in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldChangeViewModelEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldChangeViewModelEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableRefresh, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; returning true
        // tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeViewModelEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // Same rule, marking enableLoadMore's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // Same rule, marking orientation's bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
}
