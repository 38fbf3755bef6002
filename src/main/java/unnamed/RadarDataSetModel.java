/*
 * Exposes the styling a radar chart data set of RadarEntry values provides: line widths, colours,
 * form size and the fill flag.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * Data Set made for a RadarChart
 *
 */
public interface RadarDataSetModel extends ChartDataSet<RadarEntry> {

    public float getLineWidth();

    public float getHighlightLineWidth();

    public int getFillColor();

    public float getFormSize();

    public int getHighlightColor();

    public int getColor();

    public boolean isDrawFilled();
}
