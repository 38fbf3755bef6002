/*
 * Draws a row of mMaxStep icons joined by lines, showing progress up to mStep. Steps below mStep
 * get the success icon and the rest get the fail icon, and each segment is colored complete or
 * incomplete from mStep. initAttr reads the step count, line width, colors and success icon from
 * XML, and init builds the paint from those values. Every onDraw recomputes the icon positions
 * from the current width and the success icon's width, then draws each segment and icon. setStep
 * changes progress and triggers a redraw, and onMeasure takes the available width and sizes the
 * height to the icon.
 */
package com.galrabex.play.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galrabex.play.common.R;

import java.math.BigDecimal;

public class TimeLineView extends View {

    // item个数
    public int mMaxStep = 0;
    // 进度
    public float mStep = 0;
    // 线的宽度
    public float mLineWidth;
    // 文字大小
    public float mTextSize;
    // 文本高度
    public float mTextHeight;
    // 已完成进度
    public int mCompleteColor;
    // 未完成进度
    public int mNoCompleteColor;

    /**
     * Can go negative when the width is less than mMaxStep icon widths, and the middle icons then
     * overlap.
     */
    public float sectionLength;
    // sectionLength: 相邻图标之间的间距, width - 图标宽度 * mMaxStep = sectionLength * (mMaxStep - 1)
    public Float pointXArray[];

    public BigDecimal bigDecimal;


    // 画笔
    public Paint mPaint;
    public Paint exPaint;

    /**
     * Its width sets icon spacing and the line height, and its height sets the wrapped view
     * height, so it must be loaded before measuring or drawing.
     */
    public Bitmap successIcon;
    public Bitmap failIcon;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttr must run first because init copies mLineWidth into the paint.
        this.initAttr(attrs, context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setStrokeWidth(mLineWidth);
        exPaint = new Paint();
    }

    // 初始化自定义属性
    private void initAttr(AttributeSet attrs, Context context) {
        // With no attributes the defaults below are used.
        {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TimeLineView);
            mMaxStep = mTypedArray.getInteger(R.styleable.TimeLineView_MaxStep, 3);
            // dp转px
            mLineWidth = mTypedArray.getDimension(R.styleable.TimeLineView_lineWidth, (float) 5.0);
            mCompleteColor = mTypedArray.getColor(R.styleable.TimeLineView_CompleteColor, 0xFF00FF00);
            mNoCompleteColor = mTypedArray.getColor(R.styleable.TimeLineView_NoCompleteColor, 0xFF888888);


            // Only the success icon can be replaced by an attribute; the fail icon below always
            // comes from a fixed resource.
            int emotionSuccessSrc = mTypedArray.getResourceId(R.styleable.TimeLineView_icon_success_src,
                    R.mipmap.ic_time_line_success);
            // The cast requires a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            BitmapDrawable emotionSucessImageBitmapDrawable = ((BitmapDrawable) context.getResources().getDrawable(emotionSuccessSrc));
            if (emotionSucessImageBitmapDrawable != null) {
                successIcon = emotionSucessImageBitmapDrawable.getBitmap();
            }

            int emotionFailSrc = R.mipmap.ic_time_line_fail;
            BitmapDrawable emotionFailImageBitmapDrawable = ((BitmapDrawable) context.getResources().getDrawable(emotionFailSrc));
            if (emotionFailImageBitmapDrawable != null) {
                failIcon = emotionFailImageBitmapDrawable.getBitmap();
            }

            mTypedArray.recycle();
            this.setWillNotDraw(false);


        }
    }


    private void initViewsPos() {

        // 初始化数据
        pointXArray = new Float[mMaxStep];
        // The icon width is halved with integer division before the cast: a 45 px icon gives 22,
        // so each slot is 44 px wide.
        float firstX = (float)(successIcon.getWidth() / 2);
        float lastX = (float)(successIcon.getWidth() / 2);
        // Example: width 300, 3 steps and a 40 px icon give (300 - 120) / 2 = 90, so the icons sit
        // at x 0, 130 and 260. With one step the divisor is zero, but the value goes unused
        // because the only point is at x 0.
        sectionLength = ((float)getWidth() - (float) mMaxStep * (firstX * 2.0F)) / (mMaxStep - 1);

        for (int i = 0; i < mMaxStep; i++) {
            if (i == 0) {
                // The first icon sits at the left edge, and the last is pinned so its right edge
                // meets the view's right edge.
                pointXArray[i] = 0.0F;
            } else if (i == mMaxStep - 1) {
                pointXArray[i] = (float) getWidth() - lastX * 2;
            } else {
                pointXArray[i] = firstX * 2.0F * (float) i + sectionLength * (float) i;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 判断边界
        if (mMaxStep > 0) {

        } else {
            return;
        }

        // 画进度
        mPaint.setColor(mCompleteColor);// 前设置进度颜色


        boolean isColor = false;
        // 初始化view位置列表
        initViewsPos();


        for (int i = 0; i < mMaxStep; i++) {
            if (i > mStep) {
                // 未完成设置默认颜色
                mPaint.setColor(mNoCompleteColor);
                isColor = true;
            }
            // 画线
            if (i < pointXArray.length - 1) {
                // n icons give n - 1 segments, one from each icon to the next.
                drawLine(canvas, pointXArray[i], pointXArray[i + 1], i);
            }
            // 画点
            drawIcon(canvas, i, pointXArray[i]);
        }

        if (isColor) {
            bigDecimal = new BigDecimal(mStep);
            bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }

    private void drawIcon(Canvas canvas, int i, float x ){
        // 画图标
        if (i >= mStep) {
            // Icons are drawn with their left edge at x and their top edge at y 0, without a
            // paint.
            canvas.drawBitmap(failIcon,x,0, null);
        } else {
            canvas.drawBitmap(successIcon,x,0, null);
        }
    }


    // 画线
    private void drawLine(Canvas canvas, float startX, float endX, int currentStep ) {
        // 默认没有开始和已经完成的
        if (mStep == 0) {
            mPaint.setColor(mNoCompleteColor);
            // Segments start just past the icon's right edge and sit at half the icon's width,
            // found by integer division.
            canvas.drawLine(startX + (float)successIcon.getWidth(), (float)(successIcon.getWidth() / 2), endX, (float)(successIcon.getWidth() / 2), mPaint);
        } else if (mStep == mMaxStep) {
            mPaint.setColor(mCompleteColor);
            canvas.drawLine(startX + (float)successIcon.getWidth(), (float)(successIcon.getWidth() / 2), endX, (float)(successIcon.getWidth() / 2), mPaint);
        } else {
            // The segment leaving step mStep - 1 is split at the middle of its gap. With mStep 2,
            // mMaxStep 3 and the earlier numbers, it runs complete from 170 to 215 and incomplete
            // from 215 to 260, and segment 0 is fully complete.
            if ((float) currentStep == mStep - 1.0F) {
                mPaint.setColor(mCompleteColor);
                canvas.drawLine(startX + (float)successIcon.getWidth(), (float)(successIcon.getWidth() / 2), startX + (float)successIcon.getWidth() + ((endX - startX) - (float)successIcon.getWidth()) / 2.0F, (float)(successIcon.getWidth() / 2), mPaint);
                mPaint.setColor(mNoCompleteColor);
                canvas.drawLine(startX + (float)successIcon.getWidth() + ((endX - startX) - (float)successIcon.getWidth()) / 2.0F, (float)(successIcon.getWidth() / 2), endX, (float)(successIcon.getWidth() / 2), mPaint);
            } else if ((float) currentStep < mStep - 1.0F) {
                mPaint.setColor(mCompleteColor);
                canvas.drawLine(startX + (float)successIcon.getWidth(), (float)(successIcon.getWidth() / 2), endX, (float)(successIcon.getWidth() / 2), mPaint);
            } else {
                mPaint.setColor(mNoCompleteColor);
                canvas.drawLine(startX + (float)successIcon.getWidth(), (float)(successIcon.getWidth() / 2), endX, (float)(successIcon.getWidth() / 2), mPaint);
            }
        }
    }


    /**
     * 计算View的高度
     */
    private int measureHeight(int defaultHeight, int measureSpec) {
        int viewHeight = defaultHeight;

        int measureHeight = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);

        // AT_MOST and UNSPECIFIED both give the icon height plus the top and bottom padding: a 40
        // px icon with 8 px each side gives 56.
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                viewHeight = measureHeight;
                break;
            case MeasureSpec.AT_MOST:
                viewHeight = successIcon.getHeight() + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.UNSPECIFIED:
                viewHeight = successIcon.getHeight() + getPaddingTop() + getPaddingBottom();
        }
        return viewHeight;
    }

    /**
     * 计算View的宽度
     */
    private int measureWidth(int defaultWidth, int measureSpec) {
        int viewWidth = defaultWidth;

        int measureWidth = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);

        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                viewWidth = measureWidth;
                break;
            case MeasureSpec.AT_MOST:
                // Under AT_MOST the available width is used.
                viewWidth = measureWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                // Under UNSPECIFIED the larger of the suggested minimum and the spec size is used.
                viewWidth = Math.max(defaultWidth, measureWidth);
                break;
        }
        return viewWidth;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 记录默认的宽高
        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();
        defaultWidth = measureWidth(defaultWidth, widthMeasureSpec);
        defaultHeight = measureHeight(defaultHeight, heightMeasureSpec);


        // Replaces the size that super.onMeasure set just above.
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    /**
     * 设置完成步数
     *
     * @param step
     */
    public void setStep(int step) {
        // The int is stored in the float field; invalidate makes the next onDraw recompute every
        // position and color.
        this.mStep = step;
        invalidate();
    }
}
