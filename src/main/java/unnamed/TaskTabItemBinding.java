package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the task pop-ups' tab views (R.layout.layout_home_task_tab_item and
 * R.layout.layout_random_game_task_tab_item): a title that shows selected or not.
 */
public abstract class TaskTabItemBinding extends ViewDataBinding {
    /**
     * The one view shared by both tab layouts; both bind the same title and isSelected variables.
     */
    @NonNull
    public final TextView tvTabTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mIsSelected;

    public TaskTabItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTabTitle = tvTabTitle;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * A nullable Boolean, so unset is a possible state besides true and false.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);
}
