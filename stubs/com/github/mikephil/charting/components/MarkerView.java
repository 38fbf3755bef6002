package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;

import unnamed.ChartHighlight;
import unnamed.ChartPoint;

/**
 * Stand-in for the chart library's MarkerView (the library is not on Maven Central): a view
 * inflated from a layout and drawn by the chart at the highlighted point.
 */
public class MarkerView extends RelativeLayout {
    public BarChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    public BarChart getChartView() {
        return chartView;
    }

    /**
     * Measures and lays out the marker for its new content.
     */
    public void refreshContent(Entry e, ChartHighlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public ChartPoint getOffset() {
        return new ChartPoint(0, 0);
    }

    /**
     * Draws the marker with its offset applied to the given point.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        // The offset is used as given, so the marker can overflow the chart; the library shifts it
        // back inside near the edges.
        ChartPoint offset = getOffset();
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
