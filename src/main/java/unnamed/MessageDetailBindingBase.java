/*
 * Keeps the message detail layout's three text views and three bindable strings. The concrete
 * binding implements the abstract setters to store each string and refresh the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MessageDetailBinding (activity_message_detail): a message's content, text and date
 * under the toolbar that shows its title.
 */
public abstract class MessageDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvDate;

    /**
     * Each string may be null and has its own setter, so one can change without the others.
     */
    @Bindable
    public String title;
    @Bindable
    public String message;
    @Bindable
    public String date;

    public MessageDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMessageContent, TextView tvMessage, TextView tvDate) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageContent = tvMessageContent;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    public abstract void setDate(@Nullable String date);
}
