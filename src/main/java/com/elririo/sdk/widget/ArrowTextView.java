/*
 * Draws a TextView on a tab-shaped gradient background, as in one segment of a row of arrow tabs.
 * The inner TabDrawable has no state of its own for shape or colour: on every draw it reads the
 * outer view's flags, sizes, colours and alpha, so setters only change fields and call
 * invalidate(). draw() installs a TabDrawable whenever the current background is something else,
 * so any other background set on the view is replaced at the next draw. Padding from init(),
 * setLeft and setRight keeps the text clear of the notch or arrow.
 */
package com.elririo.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArrowTextView extends TextView {

    /**
     * Choose the shape drawn; when both are true, leftEdge wins in TabDrawable.draw.
     */
    public boolean leftEdge;
    public boolean rightEdge;
    /**
     * These initializers run after super(context), so getContext() already works in dpToPx; at
     * density 3.0, arrowWidth becomes 18 px and cornerRadius 6 px.
     */
    public int cornerRadius = dpToPx(2),
            arrowWidth = dpToPx(6),
            fillAlpha = 0x7F;


    public int startColor = Color.parseColor("#FFFE8664"),
            endColor = Color.parseColor("#FFFE4F32");

    public ArrowTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 2 dp at density 2.75 gives 5.5 +
     * 0.5 = 6.0, so 6.
     */
    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // Half the arrow width on the left, e.g. 18 >> 1 = 9 px, offsets the centred text from the
        // notch.
        setPadding(arrowWidth >> 1, 0, 0, 0);
    }

    public void setColors(int start, int end) {
        this.startColor = start;
        this.endColor = end;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!(getBackground() instanceof TabDrawable)) {
            setBackgroundDrawable(new TabDrawable());
        }
        super.draw(canvas);
    }

    /**
     * Passing true replaces all padding with arrowWidth on the right only; passing false keeps
     * whatever padding is already set.
     */
    public void setLeft(boolean left) {
        leftEdge = left;
        if (left) {
            setPadding(0, 0, arrowWidth, 0);
        }
        invalidate();
    }

    public void setRight(boolean right) {
        rightEdge = right;
        if (right) {
            setPadding(arrowWidth, 0, 0, 0);
        }
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected tabs draw fully opaque, unselected ones at 0x7F (about half alpha).
        fillAlpha = selected ? 0xFF : 0x7F;
        invalidate();
    }

    public class TabDrawable extends Drawable {

        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private void drawPointed(Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            // The path starts at (0,0); with width 100, height 40 and arrow 18 it runs (82,0),
            // (100,20), (82,40), (0,40), (18,20), and the fill closes it back to the origin.
            path.lineTo(b.width() - arrowWidth, 0);
            path.lineTo(b.width(), b.height() >> 1);
            path.lineTo(b.width() - arrowWidth, b.height());
            path.lineTo(0, b.height());
            path.lineTo(arrowWidth, b.height() >> 1);
            // The gradient runs diagonally from top-left to bottom-right of the bounds, and the
            // alpha set after it scales the whole shaded fill.
            Shader mShader = new LinearGradient(
                    0, 0, b.width(), b.height(),
                    startColor, endColor,
                    Shader.TileMode.REPEAT);
            paint.setShader(mShader);
            paint.setAlpha(fillAlpha);
            canvas.drawPath(path, paint);

        }


        private void drawLeftEdge(Canvas canvas) {
            Rect b = getBounds();

            Path path = new Path();
            // 绘制左侧圆角
            RectF rect = new RectF(0, 0, b.width() - arrowWidth, b.height());
            // Radii come in x,y pairs for top-left, top-right, bottom-right, bottom-left, so only
            // the two left corners are rounded.
            path.addRoundRect(rect, new float[] { cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius }, Path.Direction.CW);
            // 绘制右侧箭头
            path.moveTo(b.width() - arrowWidth, 0);
            // The triangle sub-path starts where the rectangle ends, so rectangle and arrow meet
            // without a gap.
            path.lineTo(b.width(), b.height() >> 1);
            path.lineTo(b.width() - arrowWidth, b.height());

            Shader mShader = new LinearGradient(
                    0, 0, b.width(), b.height(),
                    startColor, endColor,
                    Shader.TileMode.REPEAT);
            paint.setShader(mShader);
            paint.setAlpha(fillAlpha);
            canvas.drawPath(path, paint);

        }


        private void drawRightEdge(Canvas canvas) {
            Rect b = getBounds();

            Path path = new Path();
            // 绘制右侧圆角
            RectF rect = new RectF(arrowWidth, 0, b.width(), b.height());
            path.addRoundRect(rect, new float[] { 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0 }, Path.Direction.CW);
            // 绘制左侧凹口
            path.moveTo(0, 0);
            path.lineTo(arrowWidth, 0);
            path.lineTo(arrowWidth, b.height());
            path.lineTo(0, b.height());
            path.lineTo(arrowWidth, b.height() >> 1);

            Shader mShader = new LinearGradient(
                    0, 0, b.width(), b.height(),
                    startColor, endColor,
                    Shader.TileMode.REPEAT);
            paint.setShader(mShader);
            paint.setAlpha(fillAlpha);
            canvas.drawPath(path, paint);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // A tab flagged as neither edge gets the notched, pointed middle shape.
            if (leftEdge) {
                drawLeftEdge(canvas);
            } else if (rightEdge) {
                drawRightEdge(canvas);
            } else {
                drawPointed(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
