/*
 * Binds MyPlayVM onto the played-games screen. It sets the title text, the list's linear layout
 * direction, whether the refresh layout allows pull-to-refresh and load-more, and the refresh and
 * load-more commands. sViewsWithIds is empty, so all three views come from binding tags 1 to 3.
 * Setting the view model sets bit 0x1, and a change to any of its four observed fields sets 0x2.
 * Either one makes executeBindings reread and re-register all four fields and apply every adapter
 * again.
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
 * Binding for R.layout.activity_my_play: the title (binding_1) from MyPlayVM and its refresh layout (binding_2) around the games list (binding_3), driven by the view model's refresh fields and commands.
 */
public class ActivityMyPlayBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; the empty map only serves mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public com.galrabex.play.ui.system.vm.MyPlayVM mViewModel;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActivityMyPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observable registered in executeBindings: 0 title,
        // 1 orientation, 2 enableRefresh, 3 enableLoadMore.
        super(bindingComponent, root, 4);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        ((View) bindings[0]).setTag(null);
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

    public void setViewModel(@Nullable com.galrabex.play.ui.system.vm.MyPlayVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.ui.system.vm.MyPlayVM viewModel = mViewModel;
        androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.title : null;
        androidx.databinding.ObservableField<Boolean> orientation = viewModel != null ? viewModel.orientation : null;
        androidx.databinding.ObservableField<Boolean> enableRefresh = viewModel != null ? viewModel.enableRefresh : null;
        androidx.databinding.ObservableField<Boolean> enableLoadMore = viewModel != null ? viewModel.enableLoadMore : null;
        updateRegistration(0, title);
        updateRegistration(1, orientation);
        updateRegistration(2, enableRefresh);
        updateRegistration(3, enableLoadMore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.get() : null);
        // safeUnbox turns a null Boolean into false, so a missing orientation field or value
        // passes false to the layout manager adapter.
        com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.recyclerView, orientation != null && safeUnbox(orientation.get()));
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, enableLoadMore != null && safeUnbox(enableLoadMore.get()));
        // Unlike the other flags, this passes the Boolean itself, which is null when the view
        // model, the field or its value is missing.
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, enableRefresh != null ? enableRefresh.get() : null);
        // Both commands go to one adapter call, and each is null when no view model is set.
        com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModel != null ? viewModel.onRefreshCommand : null, viewModel != null ? viewModel.onLoadMoreCommand : null);
    }
}
