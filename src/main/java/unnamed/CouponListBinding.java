/*
 * Connects a coupon list's view model to a RecyclerView and a refresh layout through data binding.
 * Setting the view model, or a change in one of its three observable Boolean fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * pushes only the affected values into the two views through static adapter methods. Bit 0x10
 * stands for a full refresh that makes every block run. Apart from its initial value, mDirtyFlags
 * is read and written in this class only inside synchronized(this), so bits set from other threads
 * are not lost.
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
import com.galrabex.play.ui.user.vm.MyCouponFragmentVM;

public class CouponListBinding extends CouponListBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public CouponListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 tagged views into the array read by the other
        // constructor: index 0 is the refresh layout and index 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 that executeBindings registers and onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every block, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR: 0x10 alone passes every mask in executeBindings (0x19, 0x18,
                // 0x1a, 0x1c).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: binding variable id of the view model
        if (132 == variableId) {
            setViewModel((MyCouponFragmentVM) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCouponFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // All four masks in executeBindings include 0x8, so a new view model refreshes every
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the ids passed to updateRegistration: 0 is orientation, 1
                // enableRefresh and 2 enableLoadMore; any other id returns false.
                return onOrientationChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onEnableRefreshChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onEnableLoadMoreChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrientationChanged(ObservableField<Boolean> ViewModelOrientation, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; the two handlers below follow the same
        // rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableRefreshChanged(ObservableField<Boolean> ViewModelEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableLoadMoreChanged(ObservableField<Boolean> ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are being
            // updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOrientationGet = false;
        com.galrabex.play.common.binding.command.BindingCommand ViewModelOnRefreshCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand ViewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMoreGet = false;
        java.lang.Boolean viewModelEnableRefreshGet = null;
        com.galrabex.play.common.common.base.BaseRefreshViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableLoadMore = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh, view model or orientation; a new view model (0x8) passes,
            // while a lone enableRefresh change (0x2) does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orientation
                        viewModelOrientation = viewModel.orientation;
                    }
                    // Watches the current field under id 0 so its changes reach onFieldChange;
                    // with no view model the argument is null and nothing is watched under that
                    // id.
                    updateRegistration(0, viewModelOrientation);


                    // safeUnbox turns a null value into false.
                    if (viewModelOrientation != null) {
                        // read viewModel.orientation.get()
                        viewModelOrientationGet = ViewDataBinding.safeUnbox(viewModelOrientation.get());
                    }
            }
            // The commands are plain fields, not observables, so they are reread only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableRefresh
                        viewModelEnableRefresh = viewModel.enableRefresh;
                    }
                    updateRegistration(1, viewModelEnableRefresh);


                    // This value stays a boxed Boolean and can reach setRefreshSmartEnabled as
                    // null.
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


                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
        }
        // Each apply step reuses the mask of its read step, so a view is updated only when its
        // source was reread.
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, viewModelOrientationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, viewModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands go over in one call; either may be null when no view model is set.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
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
