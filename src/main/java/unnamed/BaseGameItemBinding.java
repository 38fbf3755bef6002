/*
 * Abstract binding base for one played-game row: it keeps the icon, name, days-left and money
 * views passed to the constructor. It exposes two bindable inputs, the GameBean and a current
 * time, which the concrete subclass receives through setGame and setCurrentTime.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.GameBean;

/**
 * Base of the binding for one played game (layout_my_play_item): icon, name, money shown and the
 * days left, counted from the server's current time.
 */
public abstract class BaseGameItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvRemainDays;
    @NonNull
    public final TextView tvShowMoney;

    @Bindable
    public GameBean mGame;
    /**
     * A boxed Long, so it can hold null until a time is set, which setCurrentTime also permits.
     */
    @Bindable
    public Long mCurrentTime;

    /**
     * The three TextViews are positional; passing them in another order compiles and mixes up
     * name, days and money.
     */
    public BaseGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGameIcon, TextView tvGameName, TextView tvRemainDays, TextView tvShowMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
        this.tvRemainDays = tvRemainDays;
        this.tvShowMoney = tvShowMoney;
    }

    public abstract void setGame(@Nullable GameBean game);

    public abstract void setCurrentTime(@Nullable Long currentTime);
}
