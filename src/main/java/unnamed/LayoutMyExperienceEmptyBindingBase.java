/*
 * Data-binding holder for the layout_my_experience_empty layout: it keeps references to the
 * empty-page image, guideline, container and tips text, and a bindable BindingCommand. The bind
 * and inflate overloads without a component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one. Those call ViewDataBinding's bind or inflateInternal
 * with this layout id and cast the result. Writing the command is left to the concrete subclass
 * through setBindingCommand, while getBindingCommand reads the field directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingCommand;

public abstract class LayoutMyExperienceEmptyBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    public final Guideline line;

    @NonNull
    public final ConstraintLayout llEmptyPage;

    @NonNull
    public final TextView tvEmptyTips;

    /**
     * Backing value for getBindingCommand; code in this class never assigns it, so it stays null
     * until something else sets it.
     */
    @Bindable
    public BindingCommand mBindingCommand;

    public LayoutMyExperienceEmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmpty, Guideline line, ConstraintLayout llEmptyPage, TextView tvEmptyTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.line = line;
        this.llEmptyPage = llEmptyPage;
        this.tvEmptyTips = tvEmptyTips;
    }

    public static LayoutMyExperienceEmptyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyExperienceEmptyBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBindingCommand(@Nullable BindingCommand bindingCommand);

    @Nullable
    public BindingCommand getBindingCommand() {
        return mBindingCommand;
    }

    @Deprecated
    public static LayoutMyExperienceEmptyBindingBase bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding created for this layout is an instance of this type.
        return (LayoutMyExperienceEmptyBindingBase)bind(component, view, R.layout.layout_my_experience_empty);
    }

    @Deprecated
    @NonNull
    public static LayoutMyExperienceEmptyBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMyExperienceEmptyBindingBase)inflateInternal(inflater, R.layout.layout_my_experience_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMyExperienceEmptyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyExperienceEmptyBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view, and LayoutInflater
        // then ignores the root's XML layout params.
        return (LayoutMyExperienceEmptyBindingBase)inflateInternal(inflater, R.layout.layout_my_experience_empty, null, false, component);
    }
}
