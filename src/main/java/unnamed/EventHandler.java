package unnamed;

/**
 * 事件处理器; {@link EventDispatcher} is the form that sends events.
 */
public interface EventHandler {
}
