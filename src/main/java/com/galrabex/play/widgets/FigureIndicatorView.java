/*
 * Draws the position as centred white text, reading pageSize and currentPosition from the
 * IndicatorView base.
 */
package com.galrabex.play.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.IndicatorView;

/**
 * Banner indicator drawn as figures: "current/total", centred.
 */
public class FigureIndicatorView extends IndicatorView {

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Size is in pixels, as Paint takes it; the view redraws at once.
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while there are no pages.
        if (pageSize <= 0) return;
        // currentPosition is zero-based: position 0 of 5 draws "1/5".
        String text = (currentPosition + 1) + "/" + pageSize;
        // Ascent is negative and descent positive, so subtracting their average from the middle
        // puts the text's vertical centre on the view's centre line.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
