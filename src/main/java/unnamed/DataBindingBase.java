/*
 * Abstract data-binding class for the dialog_common layout. It holds seven view references and two
 * bindable BindingCommand variables for the left and right actions. The setters are abstract, and
 * the getters return the public fields as they stand. The static factories build the binding
 * either from an existing view (bind) or by inflating the layout (inflate). Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingCommand;

public abstract class DataBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnCommonCancel;

    @NonNull
    public final TextView btnCommonConfirm;

    @NonNull
    public final TextView btnCommonConfirmTwo;

    @NonNull
    public final ImageView ivCommonTips;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView tvCommonContent;

    @NonNull
    public final TextView tvCommonTitle;

    /**
     * Defaults to null; how a value gets here depends on the subclass's setLeftCommand.
     */
    @Bindable
    public BindingCommand mLeftCommand;

    @Bindable
    public BindingCommand mRightCommand;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the view references are stored exactly
     * as given.
     */
    public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCommonCancel, TextView btnCommonConfirm, TextView btnCommonConfirmTwo,
        ImageView ivCommonTips, LinearLayout llButton, TextView tvCommonContent,
        TextView tvCommonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommonCancel = btnCommonCancel;
        this.btnCommonConfirm = btnCommonConfirm;
        this.btnCommonConfirmTwo = btnCommonConfirmTwo;
        this.ivCommonTips = ivCommonTips;
        this.llButton = llButton;
        this.tvCommonContent = tvCommonContent;
        this.tvCommonTitle = tvCommonTitle;
    }

    public abstract void setLeftCommand(@Nullable BindingCommand leftCommand);

    public abstract void setRightCommand(@Nullable BindingCommand rightCommand);

    @Nullable
    public BindingCommand getLeftCommand() {
        return mLeftCommand;
    }

    @Nullable
    public BindingCommand getRightCommand() {
        return mRightCommand;
    }

    @Deprecated
    public static DataBindingBase bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for dialog_common is not a
        // DataBindingBase.
        return (DataBindingBase)bind(bindingComponent, view, R.layout.dialog_common);
    }

    @Deprecated
    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot values are handed to inflateInternal as given, so a null root
        // leaves the view unattached.
        return (DataBindingBase)inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is not attached and
        // gets no layout params from a parent.
        return (DataBindingBase)inflateInternal(inflater, R.layout.dialog_common, null, false, bindingComponent);
    }

    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
