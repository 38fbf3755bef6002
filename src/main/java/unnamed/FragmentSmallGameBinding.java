/*
 * Binds the games-tab layout by finding its views once and exposing them as fields. No binding
 * expression reads the view model, so a binding pass only tracks and clears dirty bits. The public
 * constructor has mapBindings fill seven slots: slot 0 is the root and slots 1 to 6 are the views
 * keyed in VIEWS_WITH_IDS. The private constructor casts those slots into fields. setViewModel and
 * invalidateAll set bits and request a rebind, and the later executeBindings resets them to zero,
 * which is what hasPendingBindings reports.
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
import com.galrabex.play.common.common.base.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragment_small_game: the games tab: under a collapsing app bar the rank, welfare, happy and joyous game lists, all in one pull-to-refresh.
 * The view model (a SmallGameVM) is held by its base type: no binding expression reads it.
 */
public class FragmentSmallGameBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the numbers start at 1 and must stay below the count of 7 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView rankRecyclerView;
    @NonNull
    public final RecyclerView welfareRecyclerView;
    @NonNull
    public final RecyclerView happyRecyclerView;
    @NonNull
    public final RecyclerView joyousRecyclerView;
    @Nullable
    public BaseViewModel viewModel;
    // one bit a variable, the last bit a full rebind
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.appBar, 2);
        VIEWS_WITH_IDS.put(R.id.rankRecyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.welfareRecyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.happyRecyclerView, 5);
        VIEWS_WITH_IDS.put(R.id.joyousRecyclerView, 6);
    }

    public FragmentSmallGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private FragmentSmallGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.appBar = (AppBarLayout) bindings[2];
        this.rankRecyclerView = (RecyclerView) bindings[3];
        this.welfareRecyclerView = (RecyclerView) bindings[4];
        this.happyRecyclerView = (RecyclerView) bindings[5];
        this.joyousRecyclerView = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Until this call dirtyFlags is -1, with every bit set; invalidateAll narrows it to the
        // full-rebind bit 2 and schedules the first pass.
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
        // No variable id is accepted through the generic setter, so the view model can only be set
        // through setViewModel.
        return false;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // After construction the flags read 2 | 1 = 3 here until the next executeBindings
            // clears them.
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
