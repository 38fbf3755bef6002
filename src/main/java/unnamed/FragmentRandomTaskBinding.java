/*
 * Shows a randomly drawn game's name and reward from a RandomTaskVM, switches between an empty
 * notice and the go button, and wires the refresh and go commands. Calling setViewModel, or a
 * change to the view model's game or isEmpty field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and redoes only the groups they
 * touch. game is observed in local slot 0 and isEmpty in slot 1. Each is registered again when its
 * group runs, so a new view model's fields replace the old ones.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.ui.main.vm.RandomTaskVM;

/**
 * Binding for R.layout.fragment_random_task: the drawn game's name (binding_1) and reward
 * (binding_2), the empty notice (binding_3, shown while isEmpty), the "another one" button
 * (binding_4, refreshCommand), the "go" button (binding_5, actionCommand) and the step list by id.
 */
public class FragmentRandomTaskBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the step list needs an id; the other views come from their binding tags in slots 1
        // to 5.
        sViewsWithIds.put(R.id.rv_random_steps, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameMoney;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public RandomTaskVM mViewModel;

    /**
     * 0x1 viewModel.game, 0x2 viewModel.isEmpty, 0x4 the view model, 0x8 everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentRandomTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentRandomTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for game and 1 for isEmpty.
        super(bindingComponent, root, 2);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.tvGameName = (TextView) bindings[1];
        this.tvGameMoney = (TextView) bindings[2];
        this.tvEmpty = (TextView) bindings[3];
        this.tvChange = (TextView) bindings[4];
        this.tvAction = (TextView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.rootLayout.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameMoney.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvChange.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because each mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        // 132 is the viewModel variable id.
        if (132 == variableId) {
            setViewModel((RandomTaskVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RandomTaskVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) from slots 0 and 1 count; anything else is reported
        // as unhandled.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (game) marks 0x1 and slot 1 (isEmpty) marks 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        RandomTaskVM viewModel = mViewModel;
        // Mask 0xD covers three cases: game changed, the view model changed, or a full rebind.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableField<RandomGame> gameField = viewModel != null ? viewModel.game : null;
            updateRegistration(0, gameField);
            RandomGame game = gameField != null ? gameField.get() : null;
            TextViewBindingAdapter.setText(this.tvGameName, game != null ? game.getAdname() : null);
            // With no game, both texts are set to null; otherwise the reward is getShowmoney() and
            // getUnit() joined by +.
            TextViewBindingAdapter.setText(this.tvGameMoney, game != null ? game.getShowmoney() + game.getUnit() : null);
        }
        // Mask 0xE covers three cases: isEmpty changed, the view model changed, or a full rebind.
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableField<Boolean> emptyField = viewModel != null ? viewModel.isEmpty : null;
            updateRegistration(1, emptyField);
            // A missing view model, field or value unboxes to false, so the notice hides and the
            // go button shows.
            boolean empty = safeUnbox(emptyField != null ? emptyField.get() : null);
            ViewAdapter.isVisible(this.tvEmpty, empty);
            // The notice and the go button are always opposite, so exactly one of them is visible.
            ViewAdapter.isVisible(this.tvAction, !empty);
        }
        // Mask 0xC leaves out both field bits, so a field change never rewires the clicks.
        if ((dirtyFlags & 0xCL) != 0) {
            BindingCommand refreshCommand = viewModel != null ? viewModel.refreshCommand : null;
            BindingCommand actionCommand = viewModel != null ? viewModel.actionCommand : null;
            ViewAdapter.onClickCommand(this.tvChange, refreshCommand, false);
            ViewAdapter.onClickCommand(this.tvAction, actionCommand, false);
        }
    }
}
