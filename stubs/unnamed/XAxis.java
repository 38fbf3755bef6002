package unnamed;

import com.github.mikephil.charting.components.ComponentBase;

/**
 * Stand-in for the chart library's XAxis (the library is not on Maven Central): where the labels
 * go, whether grid lines are drawn, the label step and the label formatter.
 */
public class XAxis extends ComponentBase {

    public enum XAxisPosition {
        /**
         * Only two of the library's five label positions.
         */
        TOP, BOTTOM
    }

    public XAxisPosition position = XAxisPosition.TOP;
    public boolean drawGridLines = true;
    public float granularity = 1f;
    public ChartValueFormatter valueFormatter = new ChartValueFormatter();

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ChartValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
