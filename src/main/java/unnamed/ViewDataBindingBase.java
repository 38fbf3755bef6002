/*
 * Data binding for the dialog_common_image layout. It holds that layout's views as final fields
 * plus three bindable variables: the left and right commands and the guide flag. Subclasses
 * implement the setters, while the getters here only read the fields. The static inflate and bind
 * methods create or attach a binding for that layout, using the default binding component unless
 * one is passed.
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

public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final TextView guideContent;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final ImageView ivCommonTips;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View viewBackground;

  @Bindable
  public BindingCommand mLeftCommand;

  @Bindable
  public BindingCommand mRightCommand;

  @Bindable
  public Boolean mShowGuide;

  /**
   * The view references are stored as given. _localFieldCount goes to ViewDataBinding together
   * with the component and the root view.
   */
  public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommonCancel, TextView btnCommonConfirm, TextView guideContent,
      TextView guideNext, ImageView ivCommonTips, ImageView ivImage, LinearLayout llContent,
      TextView tvCommonContent, TextView tvCommonTitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.guideContent = guideContent;
    this.guideNext = guideNext;
    this.ivCommonTips = ivCommonTips;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
    this.viewBackground = viewBackground;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored; getLeftCommand only returns
   * mLeftCommand.
   */
  public abstract void setLeftCommand(@Nullable BindingCommand leftCommand);

  @Nullable
  public BindingCommand getLeftCommand() {
    return mLeftCommand;
  }

  public abstract void setRightCommand(@Nullable BindingCommand rightCommand);

  @Nullable
  public BindingCommand getRightCommand() {
    return mRightCommand;
  }

  public abstract void setShowGuide(@Nullable Boolean showGuide);

  @Nullable
  public Boolean getShowGuide() {
    return mShowGuide;
  }

  /**
   * Passes the default component. root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.dialog_common_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.dialog_common_image, null, false, component);
  }

  public static ViewDataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of dialog_common_image and casts the result to this type.
    return (ViewDataBindingBase)bind(component, view, R.layout.dialog_common_image);
  }
}
