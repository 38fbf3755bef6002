/*
 * Wraps the mini-game start page's root view and holds its GameVM. No view takes a value from the
 * model, so every rebind does nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.game.viewmodel.GameVM;

/**
 * Binding for R.layout.activity_game: the page a mini-game is started from (the game itself runs
 * in the game centre's web page). It holds the screen's view model; the layout binds no views.
 */
public class ActivityGameBinding extends ViewDataBinding {
    @Nullable
    public GameVM mViewModel;

    public ActivityGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root, with no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActivityGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is registered.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable GameVM viewModel) {
        // Only stores the model: no flag is set and no rebind is queued, since executeBindings
        // binds nothing.
        this.mViewModel = viewModel;
    }

    @Nullable
    public GameVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as this binding keeps no dirty state.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.vm is the only variable accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((GameVM) variable);
            return true;
        }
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
