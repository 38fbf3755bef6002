package unnamed;

/**
 * The layout settings {@link DragContainer#setupViews} sets its views up with.
 */
public class LayoutConfig {
}
