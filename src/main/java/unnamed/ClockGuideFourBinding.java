/*
 * Data-binding class for the layout_clock_guide_four layout, exposing its root ConstraintLayout,
 * two Guidelines and the tvNext text view as typed fields. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;

public abstract class ClockGuideFourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvNext;

  /**
   * Called by a subclass once the views are resolved; the view fields are final and are set only
   * here.
   */
  public ClockGuideFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline line, Guideline line2, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.line = line;
    this.line2 = line2;
    this.tvNext = tvNext;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ClockGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params; when it is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ClockGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockGuideFourBinding>inflateInternal(
        inflater,
        R.layout.layout_clock_guide_four,
        root,
        attachToRoot,
        component
        );
  }

  @NonNull
  @Deprecated
  public static ClockGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClockGuideFourBinding>inflateInternal(
        inflater,
        R.layout.layout_clock_guide_four,
        null,
        false,
        component
        );
  }

  /**
   * Expects a view inflated from layout_clock_guide_four; the binding found for it is cast to this
   * type.
   */
  public static ClockGuideFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockGuideFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockGuideFourBinding)bind(component, view, R.layout.layout_clock_guide_four);
  }
}
