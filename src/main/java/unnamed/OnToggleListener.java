/*
 * Callback that receives a show-or-hide flag.
 */
package unnamed;

public interface OnToggleListener {
    void onToggle(boolean show);
}
