package unnamed;

public interface PointFactory
{
    /**
     * Implementations turn an x and y pair into a Highlight.
     */
    Highlight createPoint(float x, float y);
}
