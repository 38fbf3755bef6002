/*
 * An abstract data-binding base for a game list item. It holds the four views of the item, already
 * located, and the SmallGameBean bound to them. Each concrete subclass decides how setGame stores
 * the bean and refreshes the views. getGame only reads the field back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.SmallGameBean;

/**
 * Base of the binding for R.layout.layout_welfare_game_item (built as {@link SmallGameItemBinding}):
 * a game's icon, title, player count and play button, bound to a SmallGameBean.
 */
public abstract class SmallGameItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPlay;

    /**
     * Stays null until a subclass assigns it. Because the field is protected, only subclasses can
     * write it, and getGame returns it as is.
     */
    @Bindable
    protected SmallGameBean mGame;

    /**
     * The views arrive already found in the inflated layout, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected SmallGameItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvPeople, TextView tvTitle, ImageView ivIcon, TextView tvPlay) {
        super(bindingComponent, root, localFieldCount);
        this.tvPeople = tvPeople;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvPlay = tvPlay;
    }

    public abstract void setGame(@Nullable SmallGameBean game);

    @Nullable
    public SmallGameBean getGame() {
        return mGame;
    }
}
