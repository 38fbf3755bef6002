/*
 * Holds the weekly-tasks views and the view model on behalf of a concrete subclass, which supplies
 * the found views and implements the binding itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.widgets.textview.RiseNumberTextView;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;

/**
 * Binding of R.layout.fragment_weekly_tasks: the week's gold, the exchange entry and the weekly
 * task list; WeeklyTasksBinding binds them to a WeeklyTasksVM.
 */
public abstract class FragmentWeeklyTasksBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clExchange;
    @NonNull
    public final ConstraintLayout clWeeklyTasks;
    @NonNull
    public final Guideline line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvHomeTaskActivityDesc;
    @NonNull
    public final TextView tvWeekActiveDesc;
    @NonNull
    public final RiseNumberTextView tvWeekGold;

    /**
     * Bindable so layout expressions can read it; getViewModel returns it directly.
     */
    @Bindable
    @Nullable
    public WeeklyTasksVM mViewModel;

    /**
     * The views arrive already found, in field order, and localFieldCount goes straight to the
     * base class, so the subclass decides how many observables it watches.
     */
    public FragmentWeeklyTasksBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout clExchange, ConstraintLayout clWeeklyTasks, Guideline line,
                                      RecyclerView recyclerView, TextView tvHomeTaskActivityDesc,
                                      TextView tvWeekActiveDesc, RiseNumberTextView tvWeekGold) {
        super(bindingComponent, root, localFieldCount);
        this.clExchange = clExchange;
        this.clWeeklyTasks = clWeeklyTasks;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvHomeTaskActivityDesc = tvHomeTaskActivityDesc;
        this.tvWeekActiveDesc = tvWeekActiveDesc;
        this.tvWeekGold = tvWeekGold;
    }

    /**
     * getViewModel returns mViewModel, so it reflects a model only once the subclass's
     * implementation has stored it there.
     */
    public abstract void setViewModel(@Nullable WeeklyTasksVM viewModel);

    @Nullable
    public WeeklyTasksVM getViewModel() {
        return mViewModel;
    }
}
