/*
 * Draws only the first data set's bars, their value and x labels and, after a tap, the marker,
 * giving each entry one equal-width slot.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;

import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.ChartHighlight;
import unnamed.GradientColor;
import unnamed.XAxis;
import unnamed.YAxis;

/**
 * Stand-in for the chart library's BarChart (the library is not on Maven Central). Draws the bars
 * of the first data set with their gradient fills, the x labels from the x axis formatter, and on
 * a touch the marker over the touched bar.
 */
public class BarChart extends View {
    public BarData data;
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public MarkerView marker;
    public ChartHighlight highlight;
    public boolean drawBarShadow;
    public boolean drawValueAboveBar = true;
    /**
     * Stored but never read here, unlike the library, which stops drawing values once more entries
     * than this are visible.
     */
    public int maxVisibleValueCount = 100;
    /**
     * The zoom flags are only stored; this stub has no zoom, unlike the library.
     */
    public boolean pinchZoom;
    public boolean doubleTapToZoom = true;
    public boolean drawGridBackground;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /**
     * Called after the data changed; drops the highlight, which may point past the new entries.
     */
    public void notifyDataSetChanged() {
        highlight = null;
        invalidate();
    }

    public BarDataSet firstSet() {
        return data == null ? null : data.getDataSetByIndex(0);
    }

    public float maxValue(BarDataSet set) {
        float max = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float min = Float.isNaN(axisLeft.axisMinimum) ? 0f : axisLeft.axisMinimum;
        return Math.max(max * (1f + axisLeft.spaceTop / 100f), min + 1f);
    }

    public float slotWidth(BarDataSet set) {
        return (float) getWidth() / Math.max(1, set.getEntryCount());
    }

    public float plotBottom() {
        return getHeight() - textPaint.getTextSize() * 2;
    }

    /**
     * Top of the bar at index, in view coordinates.
     */
    public float barTop(BarDataSet set, int index) {
        float min = Float.isNaN(axisLeft.axisMinimum) ? 0f : axisLeft.axisMinimum;
        float ratio = (set.getEntryForIndex(index).getY() - min) / (maxValue(set) - min);
        return plotBottom() - Math.max(0f, ratio) * plotBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first data set is drawn; the library draws every set.
        BarDataSet set = firstSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        float slot = slotWidth(set);
        float barWidth = slot * data.getBarWidth();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            // Bars are placed by entry index, not by entry x as in the library.
            float left = i * slot + (slot - barWidth) / 2;
            float top = barTop(set, i);
            GradientColor color = set.getGradientColor(i);
            if (color != null) {
                barPaint.setShader(new LinearGradient(0, plotBottom(), 0, top,
                        color.getStartColor(), color.getEndColor(), Shader.TileMode.CLAMP));
            } else {
                barPaint.setShader(null);
                barPaint.setColor(Color.rgb(140, 234, 255));
            }
            canvas.drawRect(left, top, left + barWidth, plotBottom(), barPaint);
            // When this is false no value is drawn, whereas the library draws it inside the bar.
            if (set.drawValues && drawValueAboveBar) {
                canvas.drawText(axisLeft.valueFormatter.formatValue(entry.getY()), left + barWidth / 2, top - 4, textPaint);
            }
            if (xAxis.isEnabled()) {
                canvas.drawText(xAxis.valueFormatter.formatValue(entry.getX()), left + barWidth / 2,
                        getHeight() - textPaint.getTextSize() / 2, textPaint);
            }
        }
        if (marker != null && highlight != null) {
            int index = (int) highlight.getX();
            if (index >= 0 && index < set.getEntryCount()) {
                marker.draw(canvas, index * slot + slot / 2, barTop(set, index));
            }
        }
    }

    /**
     * A tap selects the bar under it and shows the marker with that bar's entry.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BarDataSet set = firstSet();
        if (set == null || set.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / slotWidth(set));
            if (index >= 0 && index < set.getEntryCount()) {
                BarEntry entry = set.getEntryForIndex(index);
                highlight = new ChartHighlight(entry.getX(), entry.getY(), 0);
                if (marker != null) {
                    marker.refreshContent(entry, highlight);
                }
                invalidate();
            }
        }
        return true;
    }
}
