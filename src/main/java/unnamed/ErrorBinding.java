package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.common.binding.command.BindingAction;

/**
 * Base of the binding for the shared R.layout.layout_error (built as {@link LayoutErrorBinding}):
 * the error picture and message and the retry button; shown while visibleGone is true, the retry
 * running bindCommand.
 */
public abstract class ErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoadingError;
    @NonNull
    public final TextView tvLoadingError;
    @NonNull
    public final TextView tvRetry;
    /**
     * Starts false, so the error view is not shown until setVisibleGone(true).
     */
    @Bindable
    protected boolean mVisibleGone;

    @Bindable
    protected BindingAction mBindCommand;

    /**
     * Only stores the three views. The subclass maps them from the layout and handles the two
     * variables.
     */
    protected ErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivLoadingError,
            TextView tvLoadingError,
            TextView tvRetry) {
        super(bindingComponent, root, localFieldCount);
        this.ivLoadingError = ivLoadingError;
        this.tvLoadingError = tvLoadingError;
        this.tvRetry = tvRetry;
    }

    public abstract void setVisibleGone(boolean visibleGone);

    public abstract void setBindCommand(@Nullable BindingAction bindCommand);
}
