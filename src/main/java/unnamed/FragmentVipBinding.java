/*
 * Binds the VIP layout by finding its banner, tab bar, refresh layout and list once. No expression
 * reads the view model, so a binding pass only clears the dirty bits. The public constructor has
 * mapBindings fill five slots, slot 0 being the root and slots 1 to 4 the views keyed in
 * VIEWS_WITH_IDS, and the private one casts those slots into fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galrabex.play.R;
import com.galrabex.play.ui.user.vm.VipVM;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for R.layout.fragment_vip: the VIP tab: the level banner, the pending/finished games tabs and the refreshable game list.
 */
public class FragmentVipBinding extends ViewDataBinding {

    /**
     * Slot numbers per view id; they must stay below the count of 5 passed to mapBindings, since
     * slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public VipVM viewModel;
    // one bit a variable, the last bit a full rebind
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bannerView, 1);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 2);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
    }

    public FragmentVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.bannerView = (BannerViewPager) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the initial -1, every bit set, to the full-rebind bit 2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The generic setter takes no variable id, so the view model is only set through
        // setViewModel.
        return false;
    }

    public void setViewModel(@Nullable VipVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With bit 1 set, hasPendingBindings stays true until executeBindings resets the flags
            // to zero.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
