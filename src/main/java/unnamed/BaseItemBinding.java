package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.WatchVideosItem;

/**
 * Base of the binding for one reward video track (layout_watch_video_item): its picture and
 * title, and the track it shows.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoPic;
    @NonNull
    public final TextView tvVideoTitle;

    /**
     * No m prefix, and no getter or setter is declared here; it is read and written as a field.
     */
    @Bindable
    public WatchVideosItem videoItem;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivVideoPic, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPic = ivVideoPic;
        this.tvVideoTitle = tvVideoTitle;
    }
}
