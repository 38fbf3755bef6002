/*
 * Draws a horizontal progress bar: a rounded outline, a rounded fill whose width is the progress
 * fraction of the view width, and optional centered text drawn in barColor and redrawn in white
 * where the fill reaches it. Each measure sizes the view and rebuilds the paints, bounds and an
 * offscreen bitmap. onDraw paints the fill into that bitmap with a clip and a gradient, then
 * stamps it through a BitmapShader into a rounded rectangle. The setters only store values and
 * invalidate.
 */
package com.elririo.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class FlikerProgressBar extends View {
    // 描边宽度
    public int strokeWidth;
    // 圆角半径
    public int cornerRadius;
    // 画笔 描边
    public Paint strokePaint;
    // 画笔 progress
    public Paint fillPaint;
    // 进度
    public int progress;
    // 最大progress
    public int maxProgress = 100;
    // 进度条区域
    public RectF barBounds;

    // 渐变色开始
    public Integer gradientStartColor;
    // 渐变色结束
    public Integer gradientEndColor;

    /**
     * One color for the outline, the solid fill when no gradient is set, and the text outside the
     * fill.
     */
    public int barColor;

    public BitmapShader bitmapShader;
    /**
     * Sized to the measured size minus strokeWidth and recreated on every measure; drawProgress
     * clears and redraws it each frame.
     */
    public Bitmap offscreenBitmap;
    public Canvas offscreenCanvas;

    // 进度条文本
    public String progressText;
    public Paint textPaint;
    public int textSize;
    public Rect textBounds;

    private int dpToPx(int dp){
        return (int) (dp*getContext().getResources().getDisplayMetrics().density);
    }

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's method without calling super, so the view's own background stays
        // unchanged and the color goes to barColor.
        this.barColor = color;
        invalidate();
    }

    /**
     * 依赖测量后的宽高，需在 measure() 之后进行初始化.
     */
    private void initDrawing() {
        // setup stroke paint
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // setup fill paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textBounds = new Rect();

        // Insets the bar by strokeWidth on each side, e.g. a 300x90 view with a 2 px stroke gives
        // bounds from (2,2) to (298,88).
        barBounds = new RectF(strokeWidth, strokeWidth,getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
        createOffscreenBuffer();
    }

    private void initDefaults(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        textSize = (int) (16 * density); // 默认字号 16dp
        barColor = Color.parseColor("#ff9800"); // 默认黄色
        gradientStartColor = Color.parseColor("#FFCC54"); // 默认背景渐变色开始
        gradientEndColor = Color.parseColor("#FF9830");  // 默认背景渐变色结束

        cornerRadius = (int)(10*density); // 默认圆角半径 10
        // Density is truncated before multiplying, so density 2.75 gives a 2 px stroke and density
        // 0.75 gives 0.
        strokeWidth = (int)1*(int)density; // 描边宽度 1dp
    }

    private void drawBackground(Canvas canvas){
        strokePaint.setColor(barColor);
        canvas.drawRoundRect(barBounds, cornerRadius, cornerRadius, strokePaint);
    }

    private void createOffscreenBuffer() {
        int width = getMeasuredWidth() - strokeWidth;
        int height = getMeasuredHeight() - strokeWidth;
        // The buffer exists only when both sizes are positive, and drawProgress draws into it, so
        // drawing expects a view larger than the stroke width.
        if (width > 0 && height > 0) {
            offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            offscreenCanvas = new Canvas(offscreenBitmap);
        }
    }

    public void setGradientColors(int gradientStartColor,int gradientEndColor) {
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public String getProgressText() {
        return progressText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw hollow border
        drawBackground(canvas);
        drawProgress(canvas);

        drawText(canvas);
        drawOverlayText(canvas);
    }
    private void drawText(Canvas canvas) {
        if (!TextUtils.isEmpty(progressText)) {
            textPaint.setColor(barColor);
            textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
            int textW = textBounds.width();
            int textH = textBounds.height();
            // Shift binds looser than minus and plus, so these are (width - textW) / 2 and (height
            // + textH) / 2: a 300x90 view with 60x30 text starts the baseline at (120, 60).
            canvas.drawText(progressText, this.getMeasuredWidth() - textW >> 1, getMeasuredHeight() + textH >> 1, textPaint);
        }
    }

    /**
     * Reuses textBounds from drawText, so it must run after drawText. With progress 50 of 100 on
     * 300 px, pV is 150, so text starting at 120 turns white from 120 to 150, capped at 1.1 times
     * the text width.
     */
    private void drawOverlayText(Canvas canvas) {
        if (!TextUtils.isEmpty(progressText)) {
            textPaint.setColor(Color.WHITE);
            int textW = textBounds.width();
            int textH = textBounds.height();

            float x = this.getMeasuredWidth() - textW >> 1;
            float y = getMeasuredHeight() + textH >> 1;
            // 进度比例
            float pV  = progress * 1.0f/maxProgress * getMeasuredWidth();
            if (pV>x){
                canvas.save();
                float startX = x;
                canvas.clipRect(startX, 0, Math.min(pV,startX+textW*1.1f), getMeasuredHeight());
                canvas.drawText(progressText, x, y, textPaint);
                canvas.restore();
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        // setup progress fill paint
        fillPaint.setColor(barColor);
        // 进度宽度
        float pV  = progress * 1.0f/maxProgress * getMeasuredWidth();

        // seup clip region
        offscreenBitmap.eraseColor(Color.TRANSPARENT);
        offscreenCanvas.save();
        offscreenCanvas.clipRect(0, 0, pV, getMeasuredHeight());

        // draw stuff
        if (gradientStartColor != null && gradientEndColor != null) {
            int[] gradientColorInts = new int[]{gradientStartColor, gradientEndColor};
            float[] gradientColorFloats = new float[]{0, 1};
            // The gradient ends at (pV, height), so its color range stretches over the filled part
            // at any progress.
            LinearGradient linearGradient = new LinearGradient(0, 0, pV, getMeasuredHeight(), gradientColorInts, gradientColorFloats, Shader.TileMode.MIRROR);
            fillPaint.setShader(linearGradient);

        }
        offscreenCanvas.drawRect(barBounds, fillPaint);
        offscreenCanvas.restore();

        // create shader
        bitmapShader = new BitmapShader(offscreenBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // setup paint
        fillPaint.setShader(bitmapShader);
        canvas.drawRoundRect(barBounds, cornerRadius, cornerRadius, fillPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the given size, AT_MOST (wrap_content) fixes 35dp, and UNSPECIFIED keeps
        // the spec's size.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;//match_parent 或固定值
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = dpToPx(35);//wrap_content  35dp固定值
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width,height);
        initDrawing();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Values at or above maxProgress are stored as maxProgress, so 150 becomes 100; lower
        // values, negatives included, are kept as given.
        if (progress < maxProgress) {
            this.progress = progress;
        } else {
            this.progress = maxProgress;
        }
        invalidate();
    }

    /**
     * 设置进度条文本
     */
    public void setProgressText(String text) {
        progressText = text;
        invalidate();
    }

}
