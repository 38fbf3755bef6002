/*
 * Abstract binding base for one list item that holds an avatar image, a background and an icon,
 * plus two variables: a HeroInfo and its position. A concrete subclass implements setInfo and
 * setPosition. The three views are fixed in the constructor and never change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.HeroInfo;

/**
 * Binding base for R.layout.layout_clock_rank_item (HeroItemBinding binds it): one early riser of the clock rank, with a crown for the top three.
 */
public abstract class HeroItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView topRankBackground;
    @NonNull
    public final ImageView topRankIcon;
    /**
     * Both variables are public and start null, so any code holding the binding can read the
     * values last set.
     */
    @Nullable
    public HeroInfo mInfo;
    @Nullable
    public Integer mPosition;

    /**
     * The three views are assigned in parameter order. All three are ImageViews, so passing them
     * in a different order still compiles but binds the wrong view.
     */
    public HeroItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, ImageView topRankBackground, ImageView topRankIcon) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.topRankBackground = topRankBackground;
        this.topRankIcon = topRankIcon;
    }

    /**
     * Nullable, so implementations have to cope with a cleared HeroInfo.
     */
    public abstract void setInfo(@Nullable HeroInfo value);

    public abstract void setPosition(@Nullable Integer value);
}
