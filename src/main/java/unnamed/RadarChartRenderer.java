/*
 * Renders the value axis of a radar chart. computeAxisValues fills axis.entries, entryCount,
 * decimals and the axis minimum, maximum and range from a value range. drawLabels reads those to
 * place each label at radius (entry − axisMinimum) × chart factor along the rotation angle.
 * drawDataSets draws each enabled limit line as a closed polygon around the center. Both drawing
 * methods take point objects from the MPPointF pool and return them with recycleInstance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarChartRenderer extends AxisRenderer {

    public RadarChart chart;

    /**
     * A single path reused for every limit line and reset before each polygon.
     */
    public Path mDrawLimitLineSurfacePathBuffer = new Path();

    public RadarChartRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        this.chart = chart;
    }

    /**
     * Computes the axis entries, decimals and range for the given value range.
     */
    @Override
    public void computeAxisValues(float min, float max) {

        int labelCount = axis.getLabelCount();

        double range = Math.abs(max - min);

        // A label count of zero, a zero range (min equal to max) or an infinite range leaves the
        // axis with empty entry arrays and a count of 0.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[]{};
            axis.centeredEntries = new float[]{};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartUtils2.roundToNextSignificant(rawInterval);

        // When enabled, do not allow the interval to go below the minimum interval.
        if (axis.isForceLabelsEnabled() && interval < axis.getMinInterval()) {
            interval = axis.getMinInterval();
        }

        // Normalize interval
        double intervalMagnitude = ChartUtils2.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Leading digit of the interval: with interval 70 and magnitude 10 it is 7, which is above
        // 5, so the interval becomes 100; an interval of 50 keeps its value.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }
        boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();
        int n = centeringEnabled ? 1 : 0;

        // evenly spaced entries from min to max
        if (axis.isShowOnlyMinMaxEnabled()) {
            // Splits the range into labelCount − 1 equal steps, so min 0, max 100 and labelCount 5
            // give the entries 0, 25, 50, 75 and 100.
            float step = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;

            if (axis.entries.length < labelCount) {
                axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }

            n = labelCount;

        } else {

            // first is the lowest multiple of interval not below min, moved down one interval when
            // labels are centered.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : ChartUtils2.roundUp(Math.floor(max / interval) * interval);

            // Counts the multiples from first to last, so first 0, last 100 and interval 20 give
            // 6.
            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            n++;

            axis.entryCount = n;

            // The arrays grow only when they are too short; a longer array from an earlier call is
            // kept, and only its first entryCount slots are meaningful.
            if (axis.entries.length < n) {
                axis.entries = new float[n];
            }

            for (int i = 0; i < n; i++) {
                // turns -0.0 into 0.0
                if (first == 0.0)
                    first = 0.0;

                axis.entries[i] = (float) first;
                first += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // An interval of 0.05 gives ceil(1.30) = 2 decimals; any interval of 1 or more gives
            // 0.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

        if (centeringEnabled) {
            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = new float[n];
            }

            // Centered labels are shifted by half the spacing of the first two entries.
            float offset = (axis.entries[1] - axis.entries[0]) / 2f;

            for (int i = 0; i < n; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // The axis bounds come from the first and last computed entries, not from the min and max
        // passed in.
        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    @Override
    public void drawLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        labelPaint.setTypeface(yAxis.getTypeface());
        labelPaint.setTextSize(yAxis.getTextSize());
        labelPaint.setColor(yAxis.getTextColor());

        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);

        // calculate the factor that is needed for transforming the value to pixels
        float factor = chart.getFactor();

        // from and to leave out the lowest or the highest entry when its label is turned off.
        int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = yAxis.isDrawTopYLabelEntryEnabled()
                ? yAxis.entryCount
                : (yAxis.entryCount - 1);

        for (int j = from; j < to; j++) {

            // Pixel distance from the center: the entry's offset above the axis minimum, scaled by
            // the chart factor.
            float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;

            ChartUtils2.getPosition(center, r, chart.getRotationAngle(), pOut);

            String label = yAxis.getFormattedLabel(j);

            c.drawText(label, pOut.x + 10f, pOut.y, labelPaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /**
     * Draws each enabled limit line as a closed polygon around the chart center.
     *
     * @param c
     */
    @Override
    public void drawDataSets(Canvas c) {

        List<LimitLine> limitLines = yAxis.getLimitLines();

        if (limitLines == null) {
            return;
        }

        float sliceAngle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to pixels
        float factor = chart.getFactor();

        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            linePaint.setColor(l.getLineColor());
            linePaint.setPathEffect(l.getDashPathEffect());
            linePaint.setStrokeWidth(l.getLineWidth());

            // Radius from the limit's offset above the chart's minimum y value.
            float r = (l.getLimit() - chart.getYChartMin()) * factor;
            Path limitPath = mDrawLimitLineSurfacePathBuffer;
            limitPath.reset();
            // Adds one vertex per entry of the data set with the most entries, each one sliceAngle
            // further round. Five entries with a 72° slice give a pentagon, and close joins the
            // last vertex back to the first.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {
                ChartUtils2.getPosition(center, r, j * sliceAngle + chart.getRotationAngle(), pOut);

                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, linePaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

}
