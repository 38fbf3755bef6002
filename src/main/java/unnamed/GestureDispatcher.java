package unnamed;

/**
 * Hands touch gestures to a {@link GestureListener}.
 */
public class GestureDispatcher {

    /**
     * What a tap or double tap landed on.
     */
    public interface GestureTarget {
    }
}
