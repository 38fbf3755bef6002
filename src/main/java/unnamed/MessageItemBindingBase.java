/*
 * Holds one message row's five views and the MessageNotice they display. The concrete binding's
 * setMessageNotice stores the notice and refreshes the row. getMessageNotice returns whatever was
 * last stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.MessageNotice;

/**
 * Base of the binding for one personal message row (layout_message_item): title, content, time,
 * the unread dot and the icon.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View viewUnread;
    @NonNull
    public final ImageView ivMessageIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setMessageNotice is called, and getMessageNotice returns null until then.
     */
    @Bindable
    public MessageNotice mMessageNotice;

    public MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View viewUnread, ImageView ivMessageIcon, TextView tvContent, TextView tvTime, TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the
        // views are kept exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewUnread = viewUnread;
        this.ivMessageIcon = ivMessageIcon;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setMessageNotice(@Nullable MessageNotice messageNotice);

    @Nullable
    public MessageNotice getMessageNotice() {
        return mMessageNotice;
    }
}
