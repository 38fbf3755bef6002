/*
 * Abstract binding holder for the no-network page: it stores the page's image, container and tips
 * text, plus a tips string and an error-shown flag that subclasses fill through the two abstract
 * setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for layout_no_net: the no-network page with its image and tips, shown while
 * networkErrShow is true.
 */
public abstract class NoNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final TextView tvEmptyTips;

  @Nullable
  protected String mTips;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Nullable
  protected Boolean mNetworkErrShow;

  /**
   * Only stores the three views; the superclass gets the component, the root and the observable
   * field count.
   */
  public NoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, LinearLayout llEmptyPage, TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.llEmptyPage = llEmptyPage;
    this.tvEmptyTips = tvEmptyTips;
  }

  public abstract void setTips(@Nullable String tips);

  public abstract void setNetworkErrShow(@Nullable Boolean networkErrShow);
}
