/*
 * Declares the web page screen's views as final fields, and its bar, progress, title, loading
 * state and three click actions as @Bindable fields. Every setter is abstract, left for a subclass
 * to implement. The subclass resolves the views and passes them to the constructor, and it decides
 * which views each setter's value reaches.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.ui.system.vm.WebVM;

/**
 * Base of the binding for R.layout.activity_kwy_web (built as {@link WebBinding2}): the title bar
 * (hidden with showMenu) with its back icon, title and close button (shown with showHeader), the
 * progress bar, the container the X5 web view is put in, and the error view.
 */
public abstract class ActivityKwyWebBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout webContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected Boolean showMenu;

    @Bindable
    protected Integer progress;

    @Bindable
    protected Boolean showHeader;

    @Bindable
    protected String title;

    /**
     * A primitive, so it starts false and cannot be null, unlike the boxed flags and the progress
     * value.
     */
    @Bindable
    protected boolean loading;

    @Bindable
    protected BindingAction onLeftClick;

    @Bindable
    protected BindingAction onRightClick;

    @Bindable
    protected BindingAction onRetry;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the views must be resolved before
     * this call because the fields are final.
     */
    protected ActivityKwyWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout errorLayout,
            ImageView leftIcon,
            Toolbar toolbar,
            LinearLayout webContainer,
            TextView titleView,
            LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.leftIcon = leftIcon;
        this.toolbar = toolbar;
        this.webContainer = webContainer;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable WebVM viewModel);

    public abstract void setShowMenu(@Nullable Boolean showMenu);

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setShowHeader(@Nullable Boolean showHeader);

    public abstract void setTitle(@Nullable String title);

    public abstract void setLoading(boolean loading);

    /**
     * No field in this class holds this flag; how it is stored is up to the subclass.
     */
    public abstract void setShowError(@Nullable Boolean showError);

    /**
     * The setter names differ from the field names; which field each setter fills is decided in
     * the subclass.
     */
    public abstract void setOnClickLeft(@Nullable BindingAction onLeftClick);

    public abstract void setOnClickRight(@Nullable BindingAction onRightClick);

    public abstract void setOnRetry(@Nullable BindingAction onRetry);
}
