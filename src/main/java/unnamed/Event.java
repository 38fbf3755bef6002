package unnamed;

/**
 * An event handed to a {@link Callback} or an {@link EventDispatcher}.
 */
public class Event {
}
