package unnamed;

/**
 * A page change listener whose callbacks do nothing, for callers that override only some of them.
 */
public class PageChangeListenerAdapter extends SimplePageChangeListener {
}
