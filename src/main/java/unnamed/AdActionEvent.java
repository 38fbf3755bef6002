package unnamed;

/**
 * An event a card hands to its {@link AdActionListener}.
 */
public interface AdActionEvent {
}
