/*
 * Data binding for the clock guide layout. It holds the root ConstraintLayout, two Guidelines and
 * the next TextView, and creates an instance either by inflating R.layout.layout_clock_guide_one
 * or by binding a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

public abstract class ClockGuideOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvNext;

  public ClockGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline line, Guideline line2, TextView tvNext) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields; the four views are then stored as found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.line = line;
    this.line2 = line2;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ClockGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockGuideOneBinding>inflateInternal(inflater, R.layout.layout_clock_guide_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ClockGuideOneBinding>inflateInternal(inflater, R.layout.layout_clock_guide_one, null, false, component);
  }

  public static ClockGuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockGuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the layout id and casts the result to this type.
    return (ClockGuideOneBinding)bind(component, view, R.layout.layout_clock_guide_one);
  }
}
