/*
 * Supplies bar chart data plus the shadow, value-above-bar and full-bar highlight flags a bar
 * renderer reads.
 */
package unnamed;

/**
 * Data-Provider for bar charts.
 */
public interface BarDataSource extends ChartDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
