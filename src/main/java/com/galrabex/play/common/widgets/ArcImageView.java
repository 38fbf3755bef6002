package com.galrabex.play.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose bottom edge is cut into a downward arc (the game detail backdrop).
 */
public class ArcImageView extends AppCompatImageView {

    /** Depth of the arc, as a share of the view's height. */
    public static final float ARC_RATIO = 0.12f;

    public final Path arcPath = new Path();

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float arc = h * ARC_RATIO;
        arcPath.reset();
        arcPath.moveTo(0, 0);
        arcPath.lineTo(w, 0);
        arcPath.lineTo(w, h - arc);
        arcPath.quadTo(w / 2f, h + arc, 0, h - arc);
        arcPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!arcPath.isEmpty()) {
            canvas.clipPath(arcPath);
        }
        super.onDraw(canvas);
    }
}
