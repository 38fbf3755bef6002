/*
 * Abstract binding that keeps five views of the second guide page (the root layout, an image, two
 * guidelines and a next text) as final fields handed in by a subclass; it declares no variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for layout_clock_guide_two. Its view fields are set once in the constructor.
 */
public abstract class ClockGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvNext;

  /**
   * Views must come in the order of the fields they fill; both guidelines share a type, so
   * swapping them still compiles.
   */
  public ClockGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView iv2, Guideline line, Guideline line2, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.iv2 = iv2;
    this.line = line;
    this.line2 = line2;
    this.tvNext = tvNext;
  }
}
