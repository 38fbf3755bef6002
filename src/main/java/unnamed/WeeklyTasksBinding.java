/*
 * Binds the weekly-tasks panel to a WeeklyTasksVM. The weekly gold total and remaining time come
 * from the view model's observable weeklyInfo field, and the two click commands are read directly
 * from the view model. Bit 0x1 marks a change inside weeklyInfo, 0x2 a new view model and 0x4 a
 * full invalidate. executeBindings re-reads weeklyInfo and refreshes both texts on any of these
 * bits, but reloads and reattaches the click commands only on 0x2 or 0x4. weeklyInfo is watched
 * through local field slot 0, the single observable slot reserved in the super call.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.HomeTaskWeekly;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.widgets.textview.RiseNumberTextView;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;

public class WeeklyTasksBinding extends FragmentWeeklyTasksBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 9 are found by view id and slots 0 to 4 through binding tags, giving 10
        // entries.
        sViewsWithIds.put(R.id.cl_weekly_tasks, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_week_active_desc, 7);
        sViewsWithIds.put(R.id.tv_home_task_activity_desc, 8);
        sViewsWithIds.put(R.id.rv_weekly_tasks, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivWeeklyIcon;
    @NonNull
    public final TextView tvDiffTime;

    public WeeklyTasksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WeeklyTasksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes clExchange and slot 1 the tvWeekGold counter view; both are bound in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RiseNumberTextView) bindings[1]
            );
        this.clExchange.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivWeeklyIcon = (ImageView) bindings[2];
        this.ivWeeklyIcon.setTag(null);
        this.tvDiffTime = (TextView) bindings[3];
        this.tvDiffTime.setTag(null);
        this.tvWeekGold.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass registers weeklyInfo, sets both texts and
        // attaches both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((WeeklyTasksVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeeklyTasksVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the commands and register the observer on the new
            // model's weeklyInfo.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the weeklyInfo field registered in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHomeTaskWeeklyChange((ObservableField<HomeTaskWeekly>) object, fieldId);
        }
        return false;
    }
    public final boolean onHomeTaskWeeklyChange(ObservableField<HomeTaskWeekly> HomTaskWeeklyBeanField, int fieldId) {
        // Field id 0 is the id for a change to the whole value, such as a set() on the
        // ObservableField; returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            this.dirtyFlags = 0;
        }
        int homTaskWeeklyText = 0;
        int diffTimeVM = 0;
        String homTaskWeeklyTextString = null;
        String picText = null;
        WeeklyTasksVM viewModel = this.mViewModel;
        HomeTaskWeekly homTaskWeeklyBean = null;
        BindingCommand tipsCommandVM = null;
        BindingCommand exchangeCommandVM = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are read only for a new model or a full invalidate. On a change to
            // weeklyInfo alone they stay null, but they are not applied, because the click block
            // below requires the same bits.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.showTipsCommand
                tipsCommandVM = viewModel.showTipsCommand;
                // read viewModel.exchangeCommand
                exchangeCommandVM = viewModel.exchangeCommand;
            }
            ObservableField<HomeTaskWeekly> homeTaskWeeklyViewModelWeeklyInfo = null;
            if (viewModel != null) {
                // read viewModel.weeklyInfo
                homeTaskWeeklyViewModelWeeklyInfo = viewModel.weeklyInfo;
            }
            // Moves the slot-0 listener onto the current model's weeklyInfo, or removes it when
            // there is none, so later set() calls reach onFieldChange.
            updateRegistration(0, homeTaskWeeklyViewModelWeeklyInfo);

            if (homeTaskWeeklyViewModelWeeklyInfo != null) {
                // read viewModel.weeklyInfo.get()
                homTaskWeeklyBean = homeTaskWeeklyViewModelWeeklyInfo.get();
            }

            // A missing model, field or value leaves the gold and the time at 0, so the gold text
            // becomes "0".
            if (homTaskWeeklyBean != null) {
                // read viewModel.weeklyInfo.get().week_gold
                homTaskWeeklyText = homTaskWeeklyBean.getWeek_gold();
                // read viewModel.weeklyInfo.get().difftime
                diffTimeVM = homTaskWeeklyBean.getDifftime();
            }

            // For example, a week_gold of 1200 becomes "1200", which is passed to the counter
            // view's raise adapter.
            homTaskWeeklyTextString = String.valueOf(homTaskWeeklyText);
            picText = DateUtil.formatDayToHourMinute(diffTimeVM);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.clExchange, exchangeCommandVM, false);
            ViewAdapter.onClickCommand(this.ivWeeklyIcon, tipsCommandVM, false);
        }
        // Both texts are updated on any of the three bits, because either a new model or a changed
        // field can alter them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiffTime, picText);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.raise(this.tvWeekGold, homTaskWeeklyTextString);
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
}
