/*
 * Abstract data-binding class for the layout_toolbar layout. It exposes the title TextView and
 * twelve bindable variables: colours, icon and menu resource, left command, menu listener, title
 * and visibility flags. Each variable has an abstract setter and a getter that returns its field.
 * The static bind and inflate factories mirror the dialog binding. They hand
 * R.layout.layout_toolbar to ViewDataBinding and cast the result. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingConsumer;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * The boxed Integer and Boolean variables default to null, so their getters can return null
     * before anything is assigned.
     */
    @Bindable
    public Integer mBackgroundColor;

    /**
     * The only primitive variable; getHideBack returns false until something assigns it and never
     * returns null.
     */
    @Bindable
    public boolean mHideBack;

    @Bindable
    public Boolean mHideLine;

    @Bindable
    public BindingConsumer mLeftCommand;

    @Bindable
    public Integer mLeftIcon;

    /**
     * A menu resource id held as a nullable Integer; null means no id has been assigned.
     */
    @Bindable
    public Integer mMenuRes;

    /**
     * Typed as the appcompat Toolbar menu-item listener; the field stays null until it is
     * assigned.
     */
    @Bindable
    public Toolbar.OnMenuItemClickListener mOnMenuListener;

    @Bindable
    public Boolean mStatusBarDarkMode;

    @Bindable
    public Boolean mStatusBarHeight;

    @Bindable
    public String mTitle;

    @Bindable
    public Integer mTitleColor;

    @Bindable
    public Boolean mVisibleGone;

    /**
     * Only tvTitle is a view reference here; everything else is a bindable variable, not a view.
     */
    public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter is abstract, so the subclass decides how the value is stored and whether the
     * bound views update.
     */
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    public abstract void setHideBack(boolean hideBack);

    public abstract void setHideLine(@Nullable Boolean hideLine);

    public abstract void setLeftCommand(@Nullable BindingConsumer leftCommand);

    public abstract void setLeftIcon(@Nullable Integer leftIcon);

    public abstract void setMenuRes(@Nullable Integer menuRes);

    public abstract void setOnMenuListener(@Nullable Toolbar.OnMenuItemClickListener onMenuListener);

    public abstract void setStatusBarDarkMode(@Nullable Boolean statusBarDarkMode);

    public abstract void setStatusBarHeight(@Nullable Boolean statusBarHeight);

    public abstract void setTitle(@Nullable String title);

    public abstract void setTitleColor(@Nullable Integer titleColor);

    public abstract void setVisibleGone(@Nullable Boolean visibleGone);

    @Nullable
    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }

    public boolean getHideBack() {
        return mHideBack;
    }

    @Nullable
    public Boolean getHideLine() {
        return mHideLine;
    }

    @Nullable
    public BindingConsumer getLeftCommand() {
        return mLeftCommand;
    }

    @Nullable
    public Integer getLeftIcon() {
        return mLeftIcon;
    }

    @Nullable
    public Integer getMenuRes() {
        return mMenuRes;
    }

    @Nullable
    public Toolbar.OnMenuItemClickListener getOnMenuListener() {
        return mOnMenuListener;
    }

    @Nullable
    public Boolean getStatusBarDarkMode() {
        return mStatusBarDarkMode;
    }

    @Nullable
    public Boolean getStatusBarHeight() {
        return mStatusBarHeight;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    @Nullable
    public Boolean getVisibleGone() {
        return mVisibleGone;
    }

    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for layout_toolbar is not a
        // LayoutToolbarBinding.
        return (LayoutToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view.
        return (LayoutToolbarBinding)inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated toolbar is not attached and
        // gets no layout params from a parent.
        return (LayoutToolbarBinding)inflateInternal(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
