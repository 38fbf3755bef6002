package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for layout_clock_rule_guide: the rule text and the next button, with the
 * content and show variables.
 */
public abstract class ClockRuleGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideContent;

  @NonNull
  public final TextView guideNext;

  /**
   * Both variables may be null, and a null show is not the same as false.
   */
  @Nullable
  protected String mContent;

  @Nullable
  protected Boolean mShow;

  /**
   * The two views come from the inflated layout, and localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  public ClockRuleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideContent, TextView guideNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContent = guideContent;
    this.guideNext = guideNext;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setShow(@Nullable Boolean show);
}
