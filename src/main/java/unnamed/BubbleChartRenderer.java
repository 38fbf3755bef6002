/*
 * Draws a bubble chart on an Android Canvas. drawData paints one filled circle per entry inside
 * each visible data set's current x bounds. drawValues writes text labels and icons at the
 * entries' transformed positions, and drawHighlighted outlines selected entries with a darker
 * ring. Each entry's pixel point comes from its set's Transformer, with y scaled by the animator's
 * y phase. Its diameter comes from getShapeSize, measured against a reference length capped by the
 * pixel width of one x unit. The paints and the scratch arrays pointBuffer, tmpPoints and
 * hsvBuffer are fields reused by every call, so each call overwrites the values the previous one
 * left there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

public class BubbleChartRenderer extends BaseChartRenderer {

    /**
     * Source of the BubbleData and of the per-axis Transformers that every draw method reads.
     */
    public BubbleChart chart;

    /**
     * buffer for storing hsv color
     */
    public float[] hsvBuffer = new float[3];
    /**
     * Scratch x/y pair: it is filled with an entry's values, then overwritten in place with its
     * pixel position by pointValuesToPixel.
     */
    public float[] pointBuffer = new float[2];
    /**
     * Two x/y pairs. Only indices 0 and 2 (the x values 0 and 1) are set before transforming, so
     * their pixel distance is the width of one x unit.
     */
    public float[] tmpPoints = new float[4];

    public BubbleChartRenderer(BubbleChart chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        renderPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.STROKE);
        // This is only a default width; drawHighlighted replaces it with each set's highlight
        // circle width before drawing a ring.
        highlightPaint.setStrokeWidth(ChartUtils2.convertDpToPixel(1.5f));
    }

    @Override
    public void initBuffers() {

    }

    @Override
    public void drawData(Canvas canvas) {

        BubbleData bubbleData = chart.getBubbleData();

        // Visible sets are drawn in list order, so a later set paints over an earlier one where
        // bubbles overlap.
        for (IBubbleDataSet set : bubbleData.getDataSets()) {

            if (set.isVisible())
                drawDataSet(canvas, set);
        }
    }

    /**
     * Scales the reference size by the entry size, normalized against the maximum size if enabled.
     */
    public float getShapeSize(float size, float maxSize, float reference, boolean normalizeSize) {

        // The result is a diameter; callers halve it. With normalization the factor is sqrt(size /
        // maxSize), so area rather than diameter follows size: size 25, maxSize 100 and reference
        // 80 give 80 * 0.5 = 40 px. A maxSize of 0 gives factor 1, the full reference. Without
        // normalization the raw size multiplies the reference: size 3 gives 240 px.
        final float factor = normalizeSize
                ? (maxSize == 0.f ? 1.f : (float) Math.sqrt((size) / maxSize))
                : size;
        final float shapeSize = reference * factor;

        return shapeSize;
    }

    @Override
    public void drawValues(Canvas canvas) {

        BubbleData bubbleData = chart.getBubbleData();

        if (bubbleData == null)
            return;

        // if values are drawn
        if (isDrawingValuesAllowed(chart)) {

            final List<IBubbleDataSet> dataSets = bubbleData.getDataSets();

            // calculate the correct offset depending on the draw position of the value
            float valueTextHeight = ChartUtils2.calcTextHeight(valuePaint, "1");

            ValueFormatter formatter;

            for (int i = 0; i < dataSets.size(); i++) {

                IBubbleDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;
                if (dataSet.getEntryCount() < 1)
                    continue;

                applyValueTextStyle(dataSet);

                formatter = dataSet.getValueFormatter();

                // phaseX is clamped to [0, 1] because it can become the label alpha below.
                float phaseX = Math.max(0.f, Math.min(1.f, this.animator.getPhaseX()));
                float phaseY = this.animator.getPhaseY();

                this.xBounds.set(chart, dataSet);

                Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
                // A flat array of x, y pixel pairs for the entries in xBounds, so pair j / 2 maps
                // back to entry index j / 2 + xBounds.min.
                float[] positions = trans.generateTransformedValuesBubble(dataSet, phaseY, xBounds.min, xBounds.max);

                // Labels fade with whichever animation is still running. phaseX 0.5 gives alpha
                // 0.5, which is 128 of 255 after Math.round. Once phaseX reaches 1, the y phase
                // takes over.
                float alpha = phaseX == 1 ? phaseY : phaseX;
                // A pooled copy of the set's icon offset, converted from dp to pixels; it goes
                // back to the pool after this set's loop.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils2.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils2.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    int valueTextColor = dataSet.getValueTextColor((j / 2) + xBounds.min);
                    valueTextColor = Color.argb(Math.round(255f * alpha), Color.red(valueTextColor), Color.green(valueTextColor), Color.blue(valueTextColor));

                    float x = positions[j];
                    float y = positions[j + 1];

                    // A point past the right edge ends the loop for this set. Points left of the
                    // view or outside it vertically are only skipped.
                    if (!viewPortHandler.isInBoundsRight(x))
                        break;

                    if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;

                    BubbleEntry entry = dataSet.getEntryForIndex(j / 2 + xBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        String formattedValue = formatter.getBubbleLabel(entry);
                        // The baseline is moved down by half the height of "1", so the text sits
                        // roughly centered on the bubble's point.
                        drawValue(canvas, formattedValue, x,
                                y + (0.5f * valueTextHeight), valueTextColor);
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();

                        ChartUtils2.drawImage(
                                canvas,
                                icon,
                                (int) (x + iconsOffset.x),
                                (int) (y + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    public void drawDataSet(Canvas canvas, IBubbleDataSet dataSet) {
        if (dataSet.getEntryCount() < 1)
            return;

        float phaseY = this.animator.getPhaseY();

        this.xBounds.set(chart, dataSet);
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        // Only x values 0 and 1 are transformed, so the difference at indices 2 and 0 is the pixel
        // length of one x unit.
        tmpPoints[0] = 0;
        tmpPoints[2] = 1f;

        trans.pointValuesToPixel(tmpPoints);

        boolean isNormalizeSizeEnabled = dataSet.isNormalizeSizeEnabled();
        float normalizedDiff = Math.abs(tmpPoints[2] - tmpPoints[0]);
        // The reference diameter is the smaller of |f() - j()| and one x unit in pixels. With one
        // x unit at 60 px and that difference at 400 px, every bubble is sized against 60 px.
        float screenSizeDiff =
                Math.min(Math.abs(viewPortHandler.f() - viewPortHandler.j()), normalizedDiff);

        // The bound is inclusive, so range + 1 entries are visited, starting at xBounds.min.
        for (int j = xBounds.min; j <= this.xBounds.range + this.xBounds.min; j++) {

            BubbleEntry entry = dataSet.getEntryForIndex(j);

            pointBuffer[0] = entry.getX();
            // Only y is scaled by the animation phase, so bubbles rise from zero while x stays
            // fixed.
            pointBuffer[1] = entry.getY() * phaseY;

            trans.pointValuesToPixel(pointBuffer);

            float shapeSize =
                    getShapeSize(entry.getSize(), dataSet.getMaxSize(), screenSizeDiff, isNormalizeSizeEnabled);
            final float shapeHalf = shapeSize / 2f;

            // A bubble is skipped when its vertical extent fails the bottom or top check, or when
            // its right edge is still left of the view.
            if (!viewPortHandler.isInBoundsBottom(pointBuffer[1] - shapeHalf) || !viewPortHandler.isInBoundsTop(pointBuffer[1] + shapeHalf))
                continue;

            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + shapeHalf))
                continue;

            // The first bubble whose left edge lies past the right bound ends drawing for the
            // whole set, not just this entry.
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - shapeHalf))
                return;

            // The color is chosen by the entry's x value truncated to int, not by its index. An
            // entry at x 2.7 uses color 2.
            int color = dataSet.getColor((int) entry.getX());

            renderPaint.setColor(color);
            canvas.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, this.renderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {

        BubbleData bubbleData = chart.getBubbleData();

        float phaseY = this.animator.getPhaseY();

        for (Highlight high : indices) {

            // A highlight names its data set by index. Missing sets and sets with highlighting
            // turned off are skipped.
            IBubbleDataSet set = (IBubbleDataSet) bubbleData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BubbleEntry entry = set.getEntryForXValue(high.getX(), high.getY());

            // The ring is drawn only when the entry found for the highlight's x has exactly the
            // highlight's y.
            if (entry.getY() == high.getY()) {

                if (!isInBoundsX(entry, set))
                    continue;

                Transformer trans = chart.getTransformer(set.getAxisDependency());

                // This repeats drawDataSet's reference computation, so the ring has the same
                // radius as the bubble it outlines.
                tmpPoints[0] = 0;
                tmpPoints[2] = 1f;

                trans.pointValuesToPixel(tmpPoints);

                boolean isNormalizeSizeEnabled = set.isNormalizeSizeEnabled();
                float normalizedDiff = Math.abs(tmpPoints[2] - tmpPoints[0]);
                float screenSizeDiff =
                        Math.min(Math.abs(viewPortHandler.f() - viewPortHandler.j()), normalizedDiff);

                pointBuffer[0] = entry.getX();
                pointBuffer[1] = entry.getY() * phaseY;

                trans.pointValuesToPixel(pointBuffer);

                // Records the computed pixel position on the Highlight itself.
                high.setDraw(pointBuffer[0], pointBuffer[1]);

                float originalSize = getShapeSize(entry.getSize(), set.getMaxSize(), screenSizeDiff, isNormalizeSizeEnabled);
                float shapeSize = originalSize / 2f;

                if (!viewPortHandler.isInBoundsBottom(pointBuffer[1] + shapeSize) || !viewPortHandler.isInBoundsTop(pointBuffer[1] - shapeSize))
                    continue;

                if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + shapeSize))
                    continue;

                if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - shapeSize))
                    return;

                int color = set.getColor((int) entry.getX());
                // darken the bubble color for the highlight ring
                Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color),
                        hsvBuffer);
                // Halving the HSV value darkens the color while keeping hue, saturation and the
                // original alpha: a value of 0.8 becomes 0.4.
                hsvBuffer[2] *= 0.5f;
                color = Color.HSVToColor(Color.alpha(color), hsvBuffer);

                highlightPaint.setColor(color);
                highlightPaint.setStrokeWidth(set.getHighlightCircleWidth());
                canvas.drawCircle(pointBuffer[0], pointBuffer[1], shapeSize, highlightPaint);
            }
        }
    }

    public void drawValue(Canvas canvas, String valueText, float x, float y, int color) {
        // The color is set on every call because each label carries its own faded alpha.
        valuePaint.setColor(color);
        canvas.drawText(valueText, x, y, valuePaint);
    }
}
