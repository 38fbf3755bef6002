package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.layout_random_game_task_tab_item, which holds the same tab as the home
 * task pop-up's: its title (binding_1), selected state on the root and the title.
 */
public class LayoutRandomGameTaskTabItemBinding extends LayoutHomeTaskTabItemBinding {

    /**
     * All mapping and binding happen in LayoutHomeTaskTabItemBinding; this class adds no fields or
     * logic.
     */
    public LayoutRandomGameTaskTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
