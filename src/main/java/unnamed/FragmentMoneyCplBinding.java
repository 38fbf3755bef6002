/*
 * Looks up the CPL layout's category list and pager once, by id, as final fields; nothing is
 * bound, so a rebind leaves both views as they were.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.R;

/**
 * Binding for R.layout.fragment_money_cpl: the CPL category list and the pages it switches, by
 * id; it binds no variables.
 */
public class FragmentMoneyCplBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the category list and slot 2 the pager; slot 0 of the bindings array is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_cpl_category, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager viewPager;

    public FragmentMoneyCplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed, the root and the two views with ids; the null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentMoneyCplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This only schedules a rebind; executeBindings is empty, so no view is updated.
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
