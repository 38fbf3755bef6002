/*
 * Abstract base that holds the four view references of a game row and the row's current
 * SmallGameBean. Concrete subclasses receive the bean through setGameBean, and getGameBean reads
 * it back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.SmallGameBean;

/**
 * Binding base for R.layout.layout_game_item (LayoutGameItemBinding binds it): a game row with
 * icon, title, player count and a play button, bound to one SmallGameBean.
 */
public abstract class LayoutGameItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvGamePeople;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TextView tvPlay;
    @Nullable
    public SmallGameBean mGameBean;

    public LayoutGameItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvGamePeople, TextView tvGameTitle, ImageView ivGameIcon, TextView tvPlay) {
        super(bindingComponent, root, localFieldCount);
        this.tvGamePeople = tvGamePeople;
        this.tvGameTitle = tvGameTitle;
        this.ivGameIcon = ivGameIcon;
        this.tvPlay = tvPlay;
    }

    @Nullable
    public SmallGameBean getGameBean() {
        return mGameBean;
    }

    /**
     * Each concrete subclass decides how the bean reaches the four views.
     */
    public abstract void setGameBean(@Nullable SmallGameBean gameBean);
}
