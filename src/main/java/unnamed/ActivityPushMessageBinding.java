/*
 * Binds PushMessageVM onto the message screen: the title text and a click command on the
 * mark-all-read view, with the tab strip and pager found by id. Setting the view model sets bit
 * 0x1, and a title change sets 0x2 through onFieldChange. executeBindings clears the bits and, if
 * any was set, re-registers the title field and applies both bindings again.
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
 * Binding for R.layout.activity_push_message: the title and the mark-all-read button (binding_1, binding_2) from PushMessageVM, the tabs and the pager by id.
 */
public class ActivityPushMessageBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 3 and 4, after the root and the two tagged text views in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvReadAll;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Nullable
    public com.galrabex.play.ui.user.vm.PushMessageVM mViewModel;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityPushMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, read-all view, tab layout and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityPushMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the title observable registered at slot 0.
        super(bindingComponent, root, 1);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvReadAll = (android.widget.TextView) bindings[2];
        this.tabLayout = (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        this.tvTitle.setTag(null);
        this.tvReadAll.setTag(null);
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

    public void setViewModel(@Nullable com.galrabex.play.ui.user.vm.PushMessageVM viewModel) {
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
        com.galrabex.play.ui.user.vm.PushMessageVM viewModel = mViewModel;
        androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.title : null;
        updateRegistration(0, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.get() : null);
        // The command is read but not registered, so replacing it on the view model takes effect
        // only when some other change triggers a rebind.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReadAll, viewModel != null ? viewModel.messageCommand : null, false);
    }
}
