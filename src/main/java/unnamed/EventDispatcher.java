/*
 * Event handler that can also forward an event together with a caller-supplied token.
 */
package unnamed;

/**
 * 事件分发器
 */
public interface EventDispatcher extends EventHandler {
    void dispatchEvent(Event event, Object token);
}
