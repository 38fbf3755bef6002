/*
 * Describes how a line chart data set of Entry points is drawn: line mode, circle markers, fill,
 * stroke color and width, value labels and dash pattern.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetProvider extends ChartDataSet<Entry> {

    LineMode getMode();

    int getCircleColor(int index);

    int getCircleColorCount();

    float getCircleRadius();

    boolean isDrawCircles();

    float getLineWidth();

    boolean isDrawValues();

    boolean isDrawFilled();

    float getFillAlpha();

    InterpolationMode getFillFormatter();

    int getColor();

    DashPathEffect getDashPathEffect();
}
