/*
 * Abstract data binding that holds the title TextView of a category tab; a concrete subclass
 * passes the inflated view to the constructor, which stores it unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for layout_cpa_tab_item: the category tab's title.
 */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }
}
