/*
 * Finds the mini-game layout's grid by id and hands it to the MiniGameBinding constructor; no
 * variables or observables are bound, so a rebind changes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;

/**
 * Binding for R.layout.fragment_mini_game: the game grid, by id; it binds no variables.
 */
public class FragmentMiniGameBinding extends MiniGameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the grid; slot 0 of the bindings array is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentMiniGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed, one for the root and one for the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public FragmentMiniGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the grid view is passed up rather than kept in this class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
        // Always false, because there is nothing to bind.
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
