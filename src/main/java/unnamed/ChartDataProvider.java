/*
 * Declares how a chart exposes per-axis value transformers and inversion, its axis data and
 * visible x-range.
 */
package unnamed;

public interface ChartDataProvider extends BaseChartProvider {

    ValueTransformer getTransformer(ChartAxis.Dependency axis);

    boolean isInverted(ChartAxis.Dependency axis);

    AxisChartData getData();
    float getHighestVisibleX();
    float getLowestVisibleX();
}
