/*
 * Abstract binding base for a system notice row: the constructor keeps the unread dot, icon,
 * content, time and title views, and the bound SystemNotice lives in mNotice. The subclass
 * implements setNotice; getNotice returns the field as is, so it reads null until mNotice is
 * assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.SystemNotice;

/**
 * Base of the binding for one system notice row (layout_system_message_item): icon, title,
 * content, time and the unread dot.
 */
public abstract class BaseSystemNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final View vUnreadDot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public SystemNotice mNotice;

    /**
     * The three TextViews are positional, so swapping content, time and title in a call compiles
     * unnoticed.
     */
    public BaseSystemNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vUnreadDot, ImageView ivIcon, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vUnreadDot = vUnreadDot;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Nullable, so a row may be bound with no notice.
     */
    public abstract void setNotice(@Nullable SystemNotice notice);

    @Nullable
    public SystemNotice getNotice() {
        return mNotice;
    }
}
