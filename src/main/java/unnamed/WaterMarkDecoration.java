/*
 * Draws the watermark in onDraw, which RecyclerView runs before drawing the rows, so the text lies
 * beneath the items. The constructor copies the Builder's settings into a Paint once. Nothing here
 * listens to the list, so the caller must pass each scroll dy to setScrollY for the grid to
 * follow.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a text (the user id) as a watermark grid behind a list, rotated and in columns; the grid
 * moves with the list's scrolling.
 */
public class WaterMarkDecoration extends RecyclerView.ItemDecoration {
    public final String text;
    public final int columnNum;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int scrollY;

    public WaterMarkDecoration(Builder builder) {
        text = builder.text;
        // Zero or negative column counts become 1, so the cell-width division never divides by
        // zero.
        columnNum = Math.max(1, builder.columnNum);
        paint.setColor(builder.textColor);
        paint.setTextSize(builder.textSize);
        // Alpha is clamped to 0..1 and then scaled, so 0.3 gives round(76.5) = 77. It is set after
        // the color, so it replaces the color's own alpha.
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, builder.alpha))));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Moves the grid by one scroll step dy, as the list moves its rows.
     */
    public void setScrollY(int dy) {
        // The total keeps growing; onDraw only uses it modulo the cell height.
        scrollY += dy;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int width = parent.getWidth();
        int height = parent.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Example: a 1080-pixel-wide list with 2 columns has cells 540 wide and 324 high. A
        // scrollY of 1000 gives an offset of 1000 % 324 = 28, so rows start at y = -28 and repeat
        // every 324. A negative scrollY gives a negative remainder, so the first row then starts
        // below the top.
        float cellWidth = (float) width / columnNum;
        float cellHeight = cellWidth * 0.6f;
        float offset = scrollY % cellHeight;
        // Running from one offset above the top to one cell past the bottom covers the rows cut
        // off at both edges.
        for (float y = -offset; y < height + cellHeight; y += cellHeight) {
            for (int column = 0; column < columnNum; column++) {
                float x = cellWidth * column + cellWidth / 2;
                c.save();
                // Each text turns -20 degrees about its own anchor, and save/restore keeps that
                // rotation from adding up across cells.
                c.rotate(-20, x, y);
                c.drawText(text, x, y, paint);
                c.restore();
            }
        }
    }

    public static class Builder {
        public final String text;
        public int columnNum = 2;
        public int textColor = Color.LTGRAY;
        public int textSize = 36;
        public float alpha = 1f;

        public Builder(String text) {
            this.text = text;
        }

        public Builder setColumnNum(int columnNum) {
            this.columnNum = columnNum;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * Each call builds a new decoration from the Builder's current values, so later setter
         * calls don't change a decoration that is already built.
         */
        public WaterMarkDecoration builder() {
            return new WaterMarkDecoration(this);
        }
    }
}
