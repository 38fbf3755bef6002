/*
 * Abstract holder of text style settings (visibility, padding, size, typeface and color) with
 * plain getters. textSize is kept in pixels and starts at dp2px(10), while the paddings are stored
 * as given.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class TextStyleConfig {

    public boolean visible = true;
    public float horizontalPadding = 5;
    public float verticalPadding = 5;
    /**
     * The fields are public, so assigning textSize directly skips the 6–24 dp clamp and the pixel
     * conversion in setTextSize.
     */
    public float textSize = DensityUtils.dp2px(10);
    public Typeface typeface = null;
    public int textColor = Color.BLACK;

    public TextStyleConfig() {
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }


    public Typeface getTypeface() {
        return typeface;
    }

    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    public float getVerticalPadding() {
        return verticalPadding;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The argument is a size in dp, clamped to 6–24 and then stored as pixels. For example, 30 is
     * stored as dp2px(24).
     */
    public void setTextSize(float width) {
        if (width>24) width=24;
        if (width<6) width=6;

        this.textSize = DensityUtils.dp2px(width);
    }

}
