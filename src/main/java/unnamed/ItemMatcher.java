package unnamed;

public abstract class ItemMatcher {
    /**
     * Returns true when the given event fits this matcher's rule.
     */
    public abstract boolean matches(ServiceEvent serviceEvent);
}
