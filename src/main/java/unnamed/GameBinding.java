/*
 * Holds a game item's four views and its GameBean for a concrete subclass that finds the views and
 * performs the binding.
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
import com.galrabex.play.common.widgets.DrawableCenterTextView;

/**
 * Binding of a game item (layout_game_watch_video_item): picture, label, description and the
 * action button; bound to one GameBean. LayoutGameWatchVideoItemBindingImpl is its implementation.
 */
public abstract class GameBinding extends ViewDataBinding {
    @NonNull
    public final DrawableCenterTextView dcButton;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    /**
     * Public and bindable; getGameBean reads it directly, so it changes through the subclass's
     * setGameBean or through a direct write.
     */
    @Bindable
    public GameBean gameBean;

    /**
     * obj and i are passed unchanged to the base class as the binding component and the local
     * field count.
     */
    public GameBinding(Object obj, View view, int i, DrawableCenterTextView dcButton, ImageView ivImage, TextView tvDesc, TextView tvLabel) {
        super(obj, view, i);
        this.dcButton = dcButton;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
    }

    @Nullable
    public GameBean getGameBean() {
        return gameBean;
    }

    public abstract void setGameBean(@Nullable GameBean gameBean);
}
