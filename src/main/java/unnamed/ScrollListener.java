package unnamed;

/**
 * Set on a {@link DragContainer} to follow its dragging.
 */
public interface ScrollListener {
}
