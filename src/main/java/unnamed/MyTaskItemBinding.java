/*
 * Abstract binding holder for one task row: it stores the row's icon and two text views, plus the
 * game bean the row shows, which subclasses set through setGame.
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
 * Binding of R.layout.layout_my_task_item: One task the user took: game name and the money it shows.
 */
public abstract class MyTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTaskIcon;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTaskMoney;
    @Bindable
    public com.galrabex.play.common.data.model.GameBean mGame;

    /**
     * Only stores the three views; the two TextView arguments share a type, so swapping them
     * compiles and mis-wires the fields.
     */
    public MyTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTaskIcon,
            TextView tvTaskName,
            TextView tvTaskMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskName = tvTaskName;
        this.tvTaskMoney = tvTaskMoney;
    }

    /**
     * Returns the stored bean as it is, which is null until a game has been set.
     */
    @Nullable
    public com.galrabex.play.common.data.model.GameBean getGame() {
        return mGame;
    }

    public abstract void setGame(@Nullable com.galrabex.play.common.data.model.GameBean game);
}
