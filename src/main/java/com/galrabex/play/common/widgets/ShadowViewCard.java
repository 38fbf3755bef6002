/*
 * Paints a filled rounded card with a blurred shadow behind the children of a ConstraintLayout.
 * initView reads the shadow color, card color, per-side insets, corner radius, blur radius and
 * offsets from XML attributes, using defaults where an attribute is missing. It then pads the
 * layout by the side insets so the children sit inside the card. dispatchDraw fills that inset
 * rectangle before the children draw. The software layer is needed because Paint shadow layers on
 * shapes are drawn only by software rendering on older hardware-accelerated canvases.
 */
package com.galrabex.play.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrabex.play.common.R;
import com.galrabex.play.common.util.ScreenUtils;

public class ShadowViewCard extends ConstraintLayout {


    /**
     * These are color resource ids, not color values; initView resolves them with
     * getResources().getColor.
     */
    public static final int DEFAULT_VALUE_SHADOW_COLOR = R.color.shadow_default_color;
    public static final int DEFAULT_VALUE_SHADOW_CARD_COLOR = R.color.shadow_card_default_color;
    public static final int DEFAULT_VALUE_SHADOW_CARD_COLOR1=R.color.transparent;

    /**
     * The offset and side-height defaults are in dp and go through dp2px. The radius default goes
     * through ScreenUtils.dip2px instead.
     */
    public static final int DEFAULT_VALUE_SHADOW_OFFSET_X = 1;
    public static final int DEFAULT_VALUE_SHADOW_OFFSET_Y = 0;
    public static final int DEFAULT_VALUE_SHADOW_RADIUS = 10;
    public static final int DEFAULT_VALUE_SHADOW_LEFT_HEIGHT = 5;
    public static final int DEFAULT_VALUE_SHADOW_TOP_HEIGHT = 5;
    public static final int DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT = 5;
    public static final int DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT = 5;
    /**
     * The round default is used as raw pixels, so 0 gives square corners.
     */
    public static final int DEFAULT_VALUE_SHADOW_ROUND = 0;


    public int shadowColor;
    public int shadowCardColor;
    public int shadowTopHeight;
    public int shadowRightHeight;
    public int shadowLeftHeight;
    public int shadowBottomHeight;
    public int shadowRound;
    public int shadowRadius;
    public int shadowOffsetX;
    public int shadowOffsetY;
    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 5 dp at density 2.75 gives
     * 13.75 + 0.5 = 14.25, so 14 px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);

        shadowRound = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRound, DEFAULT_VALUE_SHADOW_ROUND);

        shadowColor = typedArray.getColor(R.styleable.ShadowViewCard_shadowColor,
                getResources().getColor(DEFAULT_VALUE_SHADOW_COLOR));

        // The fallback is the transparent resource, not DEFAULT_VALUE_SHADOW_CARD_COLOR, so the
        // card fill is transparent unless shadowCardColor is set.
        shadowCardColor = typedArray.getColor(R.styleable.ShadowViewCard_shadowCardColor,
                getResources().getColor(DEFAULT_VALUE_SHADOW_CARD_COLOR1));

        shadowTopHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowTopHeight, dp2px(getContext(), DEFAULT_VALUE_SHADOW_TOP_HEIGHT));

        shadowRightHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRightHeight, dp2px(getContext(), DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT));

        shadowLeftHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowLeftHeight, dp2px(getContext(), DEFAULT_VALUE_SHADOW_LEFT_HEIGHT));

        shadowBottomHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowBottomHeight, dp2px(getContext(), DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT));

        shadowOffsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetY, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_Y));

        shadowOffsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetX, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_X));

        // Read as a plain integer rather than a dimension, then converted through
        // ScreenUtils.dip2px.
        shadowRadius = typedArray.getInteger(R.styleable.ShadowViewCard_shadowRadius, DEFAULT_VALUE_SHADOW_RADIUS);
        shadowRadius = ScreenUtils.dip2px(shadowRadius);
        typedArray.recycle();
        // Runs after super has applied any XML padding, so these insets replace it. The children
        // then lay out inside the card rectangle that dispatchDraw paints.
        setPadding(shadowLeftHeight, shadowTopHeight, shadowRightHeight, shadowBottomHeight);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void dispatchDraw(Canvas canvas) {


        // A new Paint is built on every draw, so changes to the public color and size fields take
        // effect on the next redraw.
        Paint paint = new Paint();
        paint.setColor(shadowCardColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);


        float left = shadowLeftHeight;
        float top = shadowTopHeight;
        // Example: a width of 300 px with 14 px left and right insets gives a card from x 14 to x
        // 286.
        float right = getWidth() - shadowRightHeight;
        float bottom = getHeight() - shadowBottomHeight;

        paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        RectF rectF = new RectF(left, top, right, bottom);
        // Drawn before super.dispatchDraw, so the children paint on top of the card.
        canvas.drawRoundRect(rectF, shadowRound, shadowRound, paint);

        canvas.save();
        super.dispatchDraw(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
