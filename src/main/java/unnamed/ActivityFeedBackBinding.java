/*
 * Declares the feedback screen's views as final fields and a bindable FeedBackVM for a subclass to
 * fill; this class binds nothing itself. The subclass resolves the views, passes them to the
 * constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.system.vm.FeedBackVM;

/**
 * Base of the binding for R.layout.activity_feed_back (built as {@link FeedBackBinding}): the
 * submit button, the contact and content inputs, the picked image, the scroll view and the length
 * text, bound to a FeedBackVM.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText contactEditText;
    @NonNull
    public final EditText feedBackContentEditText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView lengthDescView;

    @Bindable
    protected FeedBackVM viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass will register; the views must already be resolved, since the fields are final.
     */
    protected ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button submitButton,
            EditText contactEditText,
            EditText feedBackContentEditText,
            ImageView imageView,
            ScrollView sv,
            TextView lengthDescView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contactEditText = contactEditText;
        this.feedBackContentEditText = feedBackContentEditText;
        this.imageView = imageView;
        this.sv = sv;
        this.lengthDescView = lengthDescView;
    }

    /**
     * Left to the subclass; this base keeps no dirty flags of its own.
     */
    public abstract void setViewModel(@Nullable FeedBackVM viewModel);
}
