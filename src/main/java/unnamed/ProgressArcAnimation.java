/*
 * Fades the stroke alpha of a straight line between two points. The constructor stores both
 * endpoints relative to their midpoint, so draw needs a canvas already moved to that center. For
 * example, start (0,0) and end (10,4) give a center of (5,2) and offsets (-5,-2) and (5,2).
 * startAnimation sets the alpha range, and applyTransformation moves the paint's alpha along it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * Animates the alpha of a line drawn between two points.
 */
public class ProgressArcAnimation extends Animation {

    public final Paint paint = new Paint();
    public PointF startOffset;
    public PointF endOffset;
    public PointF center;
    public float   startAlpha = 1.f;
    public float   endAlpha   = 0.4f;
    public float randomOffset;

    public ProgressArcAnimation(final int edge, final PointF start, final PointF end, final int color, final int strokeWidth) {
        this.center = new PointF(
                (start.x + end.x) / 2.f,
                (start.y + end.y) / 2.f
        );
        this.startOffset = new PointF(start.x - center.x, start.y - center.y);
        this.endOffset = new PointF(end.x - center.x, end.y - center.y);

        setColor(color);
        setStrokeWidth(strokeWidth);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(startOffset.x, startOffset.y, endOffset.x, endOffset.y, paint);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        float distance = endAlpha - startAlpha;
        // Linear blend over the interpolated time. From 1 to 0.4, a time of 0.5 gives 0.7, which
        // becomes a paint alpha of 178.
        setAlpha(startAlpha + (distance * interpolatedTime));
    }

    /**
     * Picks a random offset in the range (0, randomRange].
     */
    public void randomizeOffset(int randomRange) {
        Random r = new Random();
        // nextInt(n) returns 0 to n-1, so the result falls in 1 to n. For n = 5, a draw of 0 gives
        // 5 and a draw of 4 gives 1. n must be positive, or nextInt throws.
        randomOffset = -r.nextInt(randomRange)+randomRange;
    }

    public void setAlpha(float alpha) {
        // The cast truncates, so an alpha in 0 to 1 maps to 0 to 255.
        paint.setAlpha((int)(alpha * 255.f));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    /**
     * The range must be stored before start so that the next applyTransformation uses the new
     * values.
     */
    public void startAnimation(float from, float to) {
        startAlpha = from;
        endAlpha = to;
        super.start();
    }
}
