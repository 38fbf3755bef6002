/*
 * Chart marker that fills one text view with the highlighted point's X, formatted by the supplied
 * time formatter, and its Y as a whole number with thousands separators, then sits centred above
 * the point.
 */
package com.galrabex.play.ui.user.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.galrabex.play.R;

import java.text.DecimalFormat;

import unnamed.ChartHighlight;
import unnamed.ChartPoint;
import unnamed.ChartValueFormatter;

/**
 * 图表标记
 */
public class XYMarkerView extends MarkerView {

    public final TextView contentText;
    public final DecimalFormat amountFormat;
    public final ChartValueFormatter timeFormatter;

    public XYMarkerView(Context context, ChartValueFormatter timeFormatter) {
        super(context, R.layout.layout_chart_marker_view);

        this.timeFormatter = timeFormatter;
        contentText = findViewById(R.id.tvContent);
        amountFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public void refreshContent(Entry e, ChartHighlight highlight) {
        // The text must be set before the super call, because the library's MarkerView measures
        // and lays out the view there. For example, a Y of 12345.6 prints as "12,346".
        contentText.setText(String.format("时间: %s, 活力值: %s",
                timeFormatter.formatValue(e.getX()),
                amountFormat.format(e.getY())));
        super.refreshContent(e, highlight);
    }

    // 标记偏移量：水平居中，显示在点的上方
    @Override
    public ChartPoint getOffset() {
        // Integer division is used, so a marker 101 pixels wide is shifted 50 pixels left.
        return new ChartPoint(-(getWidth() / 2), -getHeight());
    }
}
