/*
 * Holds the views of the update dialog's layout and the state its bindings read, and leaves the
 * binding logic to a subclass. The subclass finds the views, passes them all to the constructor
 * and implements the six setters.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the update dialog's binding (R.layout.dialog_update): its views and the six variables
 * that DialogUpdateBinding binds.
 */
public abstract class DialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Guideline line;
    @NonNull
    public final Guideline progressGuideline;
    @NonNull
    public final ConstraintLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * These public fields are not assigned in this class; any values they hold come from the
     * subclass.
     */
    @Nullable
    public Boolean isForced;
    @Nullable
    public Boolean isDownloading;
    @Nullable
    public Boolean isInstalled;
    @Nullable
    public String content;
    @Nullable
    public Integer progress;
    @Nullable
    public String title;

    public DialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             Button btnSecondary, Button btnUpdate, ConstraintLayout clContent,
                             ImageView ivClose, ImageView ivHead, ImageView ivIcon, Guideline line,
                             Guideline progressGuideline, ConstraintLayout progressLayout,
                             ProgressBar progressBar, ScrollView svContent, TextView tvContent,
                             TextView tvTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register listeners for.
        super(bindingComponent, root, localFieldCount);
        this.btnSecondary = btnSecondary;
        this.btnUpdate = btnUpdate;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.line = line;
        this.progressGuideline = progressGuideline;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which decides which stored state and dirty bits each setter
     * changes and requests the rebind.
     */
    public abstract void setProgressShow(@Nullable Boolean progressShow);

    public abstract void setForce(@Nullable Boolean force);

    public abstract void setError(@Nullable Boolean error);

    public abstract void setContent(@Nullable String content);

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setTitle(@Nullable String title);
}
