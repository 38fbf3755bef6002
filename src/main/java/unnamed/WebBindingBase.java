/*
 * Abstract binding base for the web screen: the constructor stores the refresh layout, the
 * container and the SuperWebView as final fields. Six @Bindable protected fields hold the values
 * the layout binds. Every setter, setViewModel included, is abstract, so how each value reaches
 * the views is left to the subclass; no field here holds the view model.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.common.widgets.web.SuperWebView;
import com.galrabex.play.ui.system.vm.WebVM;

/**
 * Base of the binding for R.layout.activity_web (built as {@link WebBinding}): the pull-to-refresh
 * layout around the web view, the container, the title, the back command and the error view.
 */
public abstract class WebBindingBase extends ViewDataBinding {
    @NonNull
    public final SuperSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SuperWebView webView;
    /**
     * These fields are protected and have no getters, so only subclasses can read or write them;
     * the object fields start null.
     */
    @Bindable
    protected BindingAction bindCommand;

    @Bindable
    protected BindingConsumer<View> leftCommand;

    /**
     * refreshEnabled and refreshing are boxed Boolean, so a subclass must handle null as well as
     * true and false.
     */
    @Bindable
    protected Boolean refreshEnabled;

    @Bindable
    protected Boolean refreshing;

    @Bindable
    protected String title;

    /**
     * Primitive boolean, so unlike the two refresh flags it starts false and can never be null.
     */
    @Bindable
    protected boolean visibleGone;

    protected WebBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SuperSwipeRefreshLayout swipeRefreshLayout,
            LinearLayout container,
            SuperWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.container = container;
        this.webView = webView;
    }

    /**
     * This class has no field for the view model; the subclass's setViewModel alone decides where
     * it goes.
     */
    public abstract void setViewModel(@Nullable WebVM viewModel);

    public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);

    public abstract void setRefreshing(@Nullable Boolean refreshing);

    public abstract void setTitle(@Nullable String title);

    public abstract void setLeftCommand(@Nullable BindingConsumer<View> leftCommand);

    public abstract void setVisibleGone(boolean visibleGone);

    public abstract void setBindCommand(@Nullable BindingAction bindCommand);
}
