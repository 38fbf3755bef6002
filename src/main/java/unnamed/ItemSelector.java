package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * an object used to select a size
 */
public class ItemSelector {

  public PreviewSizeChooser strategy = new DefaultLayoutStrategy();

  public int index;

  public LayoutItem item;

  public ItemSelector(int index, LayoutItem item) {
    this.index = index;
    this.item = item;
  }

  /**
   * @param choices  the supported sizes
   * @param surface  whether to use the rotated item
   * @return  the size chosen by the strategy
   */
  public LayoutItem select(List<LayoutItem> choices, boolean surface) {
    // A null item resolves to null and is still passed on to the strategy, so the strategy sees a
    // null target.
    LayoutItem resolved = resolve(surface);
    return strategy.getBestPreviewSize(choices, resolved);
  }

  public LayoutItem resolve(boolean surface) {
    if (item == null) {
      return null;
    }
    // When surface is true the rotated item is used, otherwise the item is returned as is.
    if (surface) {
      return item.rotate();
    } else {
      return item;
    }
  }

  public int getIndex() {
    return index;
  }

  public Rect getBounds(LayoutItem item) {
    // The argument is compared against the stored item, not against a resolved or rotated one.
    return strategy.getFramingRect(item, this.item);
  }

  public void setStrategy(PreviewSizeChooser strategy) {
    this.strategy = strategy;
  }
}
