/*
 * Shows a daily task's progress, message and claim state from a DailyTasksVM and wires its two
 * click commands. Calling setViewModel, or a change to the view model's taskDaily field, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the
 * lock, then redoes only the groups those bits touch. The taskDaily field is observed through
 * local slot 0. That slot is registered again on each text pass, so a new view model's field
 * replaces the old one.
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
import com.galrabex.play.common.data.model.HomeTaskDaily;
import com.galrabex.play.ui.main.vm.DailyTasksVM;

/**
 * Binding for R.layout.fragment_daily_tasks: the day's progress (binding_1), its message
 * (binding_2), the claim button (binding_3, selected while the reward can be claimed, running
 * receiveRewardCommand), the exchange entry (binding_4) and the task list by id.
 */
public class FragmentDailyTasksBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the task list is found by id; the other bound views are found through their binding
        // tags, in slots 1 to 4.
        sViewsWithIds.put(R.id.rv_daily_tasks, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDailyProgress;
    @NonNull
    public final TextView tvDailyTips;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public DailyTasksVM mViewModel;

    /**
     * 0x1 viewModel.taskDaily, 0x2 the view model, 0x4 everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentDailyTasksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public FragmentDailyTasksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the observed taskDaily field.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.tvDailyProgress = (TextView) bindings[1];
        this.tvDailyTips = (TextView) bindings[2];
        this.tvReward = (TextView) bindings[3];
        this.tvExchange = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvDailyProgress.setTag(null);
        this.tvDailyTips.setTag(null);
        this.tvReward.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, because every group in executeBindings tests a mask that
            // includes it.
            mDirtyFlags = 0x4L;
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
            setViewModel((DailyTasksVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DailyTasksVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is taskDaily; fieldId 0 is the whole-value change an ObservableField sends when
        // it is set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyTasksVM viewModel = mViewModel;
        // Mask 0x7 reruns the text on a field change, a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<HomeTaskDaily> taskDailyField = viewModel != null ? viewModel.taskDaily : null;
            updateRegistration(0, taskDailyField);
            HomeTaskDaily daily = taskDailyField != null ? taskDailyField.get() : null;
            // With no view model or no task, the state is 0 and progress reads "0/0", so the
            // reward button shows the unfinished text and is not selected.
            int state = daily != null ? daily.getState() : 0;
            // Example: a suc_count of 3 and a max_count of 5 give "3/5".
            String progress = daily != null ? daily.getSuc_count() + "/" + daily.getMax_count() : "0/0";
            String tips = daily != null ? daily.getAlert_msg() : null;
            // State 2 means already claimed, 1 means claimable, and any other value means
            // unfinished; only state 1 selects the button.
            int rewardText = state == 2 ? R.string.main_daily_claimed
                    : state == 1 ? R.string.main_daily_claim : R.string.main_daily_unfinished;
            TextViewBindingAdapter.setText(this.tvDailyProgress, progress);
            TextViewBindingAdapter.setText(this.tvDailyTips, tips);
            this.tvReward.setText(rewardText);
            ViewAdapter.setSelected(this.tvReward, state == 1);
        }
        // The commands change only with the view model, so mask 0x6 skips this group when only
        // taskDaily changed; a null command is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommand rewardCommand = viewModel != null ? viewModel.receiveRewardCommand : null;
            BindingCommand exchangeCommand = viewModel != null ? viewModel.exchangeCommand : null;
            ViewAdapter.onClickCommand(this.tvReward, rewardCommand, false);
            ViewAdapter.onClickCommand(this.tvExchange, exchangeCommand, false);
        }
    }
}
