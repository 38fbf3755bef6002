/*
 * Holds a game task's icon, name, money and intro views together with two bindable values, the
 * game and the view flag, for a concrete subclass that finds the views and implements the setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.layout_game_task_item: One game task: name and money; the intro line shows only in the game view.
 */
public abstract class GameTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTaskIcon;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTaskMoney;
    @NonNull
    public final TextView tvTaskIntro;
    @Bindable
    public com.galrabex.play.common.data.model.GameBean mGame;
    /**
     * A boxed Boolean, so it may be null as well as true or false; getIsGameView returns it as
     * stored.
     */
    @Bindable
    public java.lang.Boolean mIsGameView;

    /**
     * The four views arrive already found; the binding component and the local field count go
     * unchanged to the base class.
     */
    public GameTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTaskIcon,
            TextView tvTaskName,
            TextView tvTaskMoney,
            TextView tvTaskIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskName = tvTaskName;
        this.tvTaskMoney = tvTaskMoney;
        this.tvTaskIntro = tvTaskIntro;
    }

    @Nullable
    public com.galrabex.play.common.data.model.GameBean getGame() {
        return mGame;
    }

    @Nullable
    public java.lang.Boolean getIsGameView() {
        return mIsGameView;
    }

    /**
     * Abstract, so storing the game into mGame, and therefore what getGame returns, depends on the
     * subclass.
     */
    public abstract void setGame(@Nullable com.galrabex.play.common.data.model.GameBean game);

    public abstract void setIsGameView(@Nullable java.lang.Boolean isGameView);
}
