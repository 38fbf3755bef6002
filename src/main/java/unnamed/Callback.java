/*
 * A Listener that also receives an Event with attached data.
 */
package unnamed;

public interface Callback extends Listener {
   void notifyEvent(Event event, Object data);
}
