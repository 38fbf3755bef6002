/*
 * Holds the watch-videos dialog's views that code reaches by name, plus four values that a
 * subclass binds into the layout. The constructor only stores the view references it is handed.
 * Each abstract setter leaves it to the subclass how its value is stored and which views the next
 * bind pass refreshes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.WatchVideosBean;

/**
 * Base of the watch-videos dialog's binding (R.layout.dialog_watch_videos, WatchVideosDialog):
 * the views WatchVideosItemBindingImpl binds the day's count, the watch button and the close image
 * to, and the banner container.
 */
public abstract class DialogWatchVideosBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final Guideline inLine;
    @NonNull
    public final Guideline inLineTwo;
    @NonNull
    public final ImageView ivSignHead;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final ImageView ivWatchVideosBg;
    @NonNull
    public final Guideline line;
    @NonNull
    public final Guideline line2;
    @NonNull
    public final Guideline line3;
    @NonNull
    public final Guideline line4;
    @NonNull
    public final TextView tvSignDes;

    /**
     * The four bound values are public and nullable; each stays null until the subclass's setter
     * stores it, so any bind pass must handle null.
     */
    @Nullable
    public WatchVideosBean watchVideos;
    @Nullable
    public BindingCommand textCommand;
    @Nullable
    public BindingCommand imageCommand;
    @Nullable
    public String nowText;

    /**
     * localFieldCount is the number of observable fields the subclass watches, passed straight to
     * ViewDataBinding; the views come already found, in field order.
     */
    public DialogWatchVideosBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout clRoot, ConstraintLayout clContent, FrameLayout bannerContainer,
                                    Guideline inLine, Guideline inLineTwo, ImageView ivSignHead, ImageView ivTip,
                                    ImageView ivWatchVideosBg, Guideline line, Guideline line2, Guideline line3,
                                    Guideline line4, TextView tvSignDes) {
        // The superclass must be set up before any view field is assigned, as Java requires for
        // the super call.
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.bannerContainer = bannerContainer;
        this.inLine = inLine;
        this.inLineTwo = inLineTwo;
        this.ivSignHead = ivSignHead;
        this.ivTip = ivTip;
        this.ivWatchVideosBg = ivWatchVideosBg;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.tvSignDes = tvSignDes;
    }

    /**
     * Left to the subclass, which picks the dirty bit each value sets and what the next
     * executeBindings rewrites.
     */
    public abstract void setWatchVideos(@Nullable WatchVideosBean watchVideos);

    public abstract void setTextCommand(@Nullable BindingCommand textCommand);

    public abstract void setImageCommand(@Nullable BindingCommand imageCommand);

    public abstract void setNowText(@Nullable String nowText);
}
