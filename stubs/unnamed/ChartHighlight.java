package unnamed;

/**
 * Stand-in for the chart library's Highlight (the library is not on Maven Central): the touched
 * value of one data set.
 */
public class ChartHighlight {
    public float x;
    public float y;
    public int dataSetIndex;

    public ChartHighlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
