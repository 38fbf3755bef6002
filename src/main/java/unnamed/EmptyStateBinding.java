/*
 * Abstract data binding for R.layout.layout_empty that keeps references to its five views and
 * three bindable values: whether it is real, whether it is special, and the tips text. Subclasses
 * implement the setters, and the getters return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a
 * component pass DataBindingUtil's default component.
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

/**
 * The empty state binding
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;
  @NonNull
  public final Guideline line;
  @NonNull
  public final ConstraintLayout llEmptyPage;
  @NonNull
  public final TextView tvEmptySpecialTips;
  @NonNull
  public final TextView tvEmptyTips;
  /**
   * These fields hold the last values given to the setters and stay null until one is set.
   */
  @Bindable
  public Boolean mIsreal;
  @Bindable
  public Boolean mSpecial;
  @Bindable
  public String mTips;

  /**
   * _localFieldCount passes straight to ViewDataBinding and sizes the observable fields it tracks.
   */
  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, Guideline line, ConstraintLayout llEmptyPage,
      TextView tvEmptySpecialTips, TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.line = line;
    this.llEmptyPage = llEmptyPage;
    this.tvEmptySpecialTips = tvEmptySpecialTips;
    this.tvEmptyTips = tvEmptyTips;
  }

  /**
   * Nullable, so binding expressions must handle a missing value.
   */
  public abstract void setIsreal(@Nullable Boolean isreal);

  @Nullable
  public Boolean getIsreal() {
    return mIsreal;
  }

  public abstract void setSpecial(@Nullable Boolean special);

  @Nullable
  public Boolean getSpecial() {
    return mSpecial;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty, null, false,
      component);
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  public static EmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns ViewDataBinding; the view must come from
    // layout_empty.
    return (EmptyStateBinding)bind(component, view, R.layout.layout_empty);
  }
}
