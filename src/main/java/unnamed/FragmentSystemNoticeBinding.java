/*
 * Binds the system-notice layout to a SystemNoticeVM, feeding three observable booleans and two
 * commands into the refresh layout and the list. The constructors map two views: the root refresh
 * layout goes in slot 0 and the list in slot 1, with no id table. setViewModel and field changes
 * set dirty bits and request a rebind. executeBindings then re-registers the three observables in
 * local-field slots 0 to 2 and pushes their current values through the view adapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.fragment_system_notice: the refresh layout (root) around the notice list (binding_1), driven by SystemNoticeVM's refresh fields and commands.
 */
public class FragmentSystemNoticeBinding extends ViewDataBinding {
    /**
     * Left empty, because both views are reached through their binding tags, not through ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public com.galrabex.play.ui.user.vm.SystemNoticeVM mViewModel;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentSystemNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public FragmentSystemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable that executeBindings registers at indices 0,
        // 1 and 2.
        super(bindingComponent, root, 3);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Both tags are cleared so the views no longer carry the layout's binding markers once
        // this binding owns them.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setViewModel(@Nullable com.galrabex.play.ui.user.vm.SystemNoticeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Apart from the zero test in executeBindings, nothing reads this bit; any set bit
            // leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any observed field of the view model rebinds everything.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Returning true tells the base class that the change matters, so it schedules the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving while the views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.ui.user.vm.SystemNoticeVM viewModel = mViewModel;
        // With no view model every source below is null, and the null registrations then drop
        // whatever observables were watched for the previous model.
        androidx.databinding.ObservableField<Boolean> orientation = viewModel != null ? viewModel.orientation : null;
        androidx.databinding.ObservableField<Boolean> enableRefresh = viewModel != null ? viewModel.enableRefresh : null;
        androidx.databinding.ObservableField<Boolean> enableLoadMore = viewModel != null ? viewModel.enableLoadMore : null;
        // Each updateRegistration ties an observable to a local-field slot, so a later change to
        // it reaches onFieldChange with that slot number.
        updateRegistration(0, orientation);
        updateRegistration(1, enableRefresh);
        updateRegistration(2, enableLoadMore);
        // A missing field or a null value counts as false, because safeUnbox turns a null Boolean
        // into false.
        com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, orientation != null && safeUnbox(orientation.get()));
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, enableLoadMore != null && safeUnbox(enableLoadMore.get()));
        // Unlike the two calls around it, the refresh flag is passed as a boxed Boolean, so null
        // reaches the adapter when the field or the view model is absent.
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, enableRefresh != null ? enableRefresh.get() : null);
        // Both commands are handed over in one call; with no view model both are null.
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModel != null ? viewModel.onRefreshCommand : null, viewModel != null ? viewModel.onLoadMoreCommand : null);
    }
}
