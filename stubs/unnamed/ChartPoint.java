package unnamed;

/**
 * Stand-in for the chart library's point class (the library is not on Maven Central).
 */
public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
