/*
 * Data binding base for a layout with title, content and subtitle TextViews and matching bindable
 * strings; the setters are abstract and left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDataBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView subtitleView;

    @Bindable
    public String title;

    @Bindable
    public String content;

    /**
     * Passes the binding component, root view and local field count on to ViewDataBinding, and
     * keeps the three view references, which are never reassigned.
     */
    public TitleDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView contentView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
    }

    @Bindable
    public String subtitle;

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setContent(@Nullable String content);
}
