/*
 * Listener that receives a topic and the data published for it.
 */
package unnamed;

public interface Subscriber {
    void onResult(EventTopic topic, Object data);
}
