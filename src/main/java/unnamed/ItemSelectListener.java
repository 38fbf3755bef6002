/*
 * Callback that receives the index of a selected item.
 */
package unnamed;

public interface ItemSelectListener {
  void onItemSelected(int index);
}
