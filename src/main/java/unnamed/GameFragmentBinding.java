/*
 * Binds the task-page layout by finding its banner, refresh layout and list once. No expression
 * reads the view model, so a binding pass only clears the dirty bits. The public constructor has
 * mapBindings fill four slots, slot 0 being the root and slots 1 to 3 the views keyed in
 * VIEWS_WITH_IDS, and the private constructor casts them into fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.R;
import com.galrabex.play.ui.main.vm.XWGameVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for R.layout.fragment_game: the CPL task page: the rounded money banner over the refreshable (and loading-more) task list.
 */
public class GameFragmentBinding extends ViewDataBinding {

    /**
     * Slot per view id; the numbers start at 1 and stay below the count of 4 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public XWGameVM viewModel;
    // one bit a variable, the last bit a full rebind
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.banner, 1);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
    }

    public GameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private GameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.banner = (BannerViewPager) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and schedules the first pass.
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
        // Accepts no variable id; setViewModel is the only way to set the model.
        return false;
    }

    public void setViewModel(@Nullable XWGameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // For example, right after construction the flags read 2 | 1 = 3 until executeBindings
            // zeroes them.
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
