package unnamed;

/**
 * A one-time membership answer: it is taken off the listeners after it has been told once.
 */
public interface MembershipUpdateListener extends MembershipCallback {
    /**
     * Returning true is what makes the listener one-time; override with false to keep it.
     */
    @Override
    default boolean shouldRemove() {
        return true;
    }
}
