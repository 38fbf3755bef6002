package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.fragment_mini_game (FragmentMiniGameBinding binds it; MiniGameFragment
 * reads it): the grid of mini games.
 */
public abstract class MiniGameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is the layout's grid and fixed for the binding's life; the other arguments go
     * unchanged to ViewDataBinding.
     */
    public MiniGameBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
