/*
 * Adds one callback, handleEvent, which takes an AdActionEvent, to the CubeViewHolder contract.
 */
package unnamed;

public interface AdActionListener extends CubeViewHolder {

   void handleEvent(AdActionEvent event);
}
