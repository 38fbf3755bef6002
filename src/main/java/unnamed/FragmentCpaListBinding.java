/*
 * Looks up the tab strip and pager of the CPA list layout once, by id, and exposes them as final
 * fields; nothing is bound, so a rebind leaves every view as it is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_cpa_list: the CPA list tabs and their pages, by id; it binds no
 * variables.
 */
public class FragmentCpaListBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills: slot 0 is the
     * root, 1 the tab strip, 2 the pager.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentCpaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed, the root plus the two views with ids; the null means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentCpaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding has no slots for observables.
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
