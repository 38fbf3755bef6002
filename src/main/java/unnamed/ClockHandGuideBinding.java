/*
 * Typed view binding for the layout_clock_hand_guide layout, holding its one ImageView,
 * ivHandGuide. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;

public abstract class ClockHandGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHandGuide;

  /**
   * The root view and field count go to ViewDataBinding, and the image view is stored as given, so
   * callers must supply the view that belongs to this layout.
   */
  public ClockHandGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHandGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHandGuide = ivHandGuide;
  }

  @NonNull
  public static ClockHandGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockHandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockHandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockHandGuideBinding>inflateInternal(inflater, R.layout.layout_clock_hand_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClockHandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ClockHandGuideBinding>inflateInternal(inflater, R.layout.layout_clock_hand_guide, null, false, component);
  }

  public static ClockHandGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockHandGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockHandGuideBinding)bind(component, view, R.layout.layout_clock_hand_guide);
  }
}
