package unnamed;

/**
 * How a newbie guide cuts out a highlighted view: a rounded rectangle with this corner radius.
 */
public class HighlightShape {
    public final int radius;

    /**
     * Stored as given; nothing here limits its range.
     */
    public HighlightShape(int radius) {
        this.radius = radius;
    }
}
