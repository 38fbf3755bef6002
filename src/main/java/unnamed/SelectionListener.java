package unnamed;

public interface SelectionListener {

  /**
   * Asked before an item is selected.
   */
  boolean canSelect(ListModel.ListItem item);

  /**
   * Asked before an item is deselected.
   */
  boolean canDeselect(ListModel.ListItem item);

  void onSelect(ListModel.ListItem item);

}
