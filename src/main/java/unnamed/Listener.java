package unnamed;

/**
 * A listener kept in {@link ListenerRegistry}; {@link Callback} is the form that receives events.
 */
public interface Listener {
}
