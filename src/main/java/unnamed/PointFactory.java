/*
 * Single-method factory that builds a ChartHighlight from x and y coordinates.
 */
package unnamed;

public interface PointFactory
{
    ChartHighlight createPoint(float x, float y);
}
