package unnamed;

import com.github.mikephil.charting.components.ComponentBase;

/**
 * Stand-in for the chart library's YAxis (the library is not on Maven Central): label count,
 * formatter, position, the space left above the highest bar (percent) and the axis minimum.
 */
public class YAxis extends ComponentBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public int labelCount = 6;
    public boolean forceLabels;
    public ChartValueFormatter valueFormatter = new ChartValueFormatter();
    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    public float spaceTop = 10f;
    public float axisMinimum = Float.NaN;

    /**
     * Count is stored unclamped here, unlike the library, which clamps it to 2–25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(ChartValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }
}
