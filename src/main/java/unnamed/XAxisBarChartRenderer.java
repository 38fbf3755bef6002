/*
 * Renders a chart's x axis laid out vertically. Entry values map to pixel y positions, labels sit
 * beside the left or right content edge, and grid and limit lines run horizontally across the
 * content. computeAxisValues narrows the range when zoomed, and computeAxisLabelSize measures
 * labels. Both fill values in xAxis that the drawing methods then read. Pooled MPPointD, MPPointF
 * and FSize objects are recycled after use, and linePath is reset for each limit line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public class XAxisBarChartRenderer extends BaseAxisRenderer {
    public Path linePath = new Path();
    public BarChart chart;
    public XAxisBarChartRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
    }
    @Override
    public void computeAxisValues(float min, float max, boolean inverted) {
        // When the view is zoomed along y, the visible range replaces min and max. That range is
        // the y values at the content's bottom-left and top-left corners, and inversion swaps
        // which corner gives the minimum.
        if(viewPortHandler.contentWidth()>10 && !viewPortHandler.isFullyZoomedOutY()){
            MPPointD p1 = transformer.getValuesByTouchPoint(
                    viewPortHandler.contentLeft(),
                    viewPortHandler.contentBottom());
            MPPointD p2 = transformer.getValuesByTouchPoint(
                    viewPortHandler.contentLeft(),
                    viewPortHandler.contentTop());
            if (inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }
        // Entries come from the passed range when the viewport is fully zoomed out or is 10 pixels
        // wide or less.
        computeAxisEntries(min, max);
    }

    @Override
    public void computeAxisLabelSize() {
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());
        // calculate the longest label width
        String longest = xAxis.getLongestLabel();
        FSize labelSize = Utils.calcTextSize(labelPaint, longest);
        // The padding is 3.5 times the x offset, and the sum is cut to an int. A 40.6 px label
        // with offset 4 gives 54.
        float labelWidth = (int) (labelSize.width +  xAxis.getXOffset() * 3.5f);
        float labelHeight = (labelSize.height);

        // The rotated size is taken from the unpadded width, and the same padding is added to its
        // width afterwards.
        FSize rotatedLabelSize = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelHeight, xAxis.getLabelRotationAngle());
        xAxis.mLabelWidth = Math.round(labelWidth);
        xAxis.mLabelHeight = Math.round(labelHeight);
        xAxis.mLabelRotatedWidth = (int) (rotatedLabelSize.width+ xAxis.getXOffset() * 3.5f);
        xAxis.mLabelRotatedHeight = (Math.round(rotatedLabelSize.height));
        FSize.recycleInstance(rotatedLabelSize);
    }
    @Override
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // x is unused: each grid line spans the full content width at y. The path is reset so the
        // shared path does not collect earlier lines.
        gridLinePath.moveTo(viewPortHandler.contentRight(), y);
        gridLinePath.lineTo(viewPortHandler.contentLeft(), y);
        c.drawPath(gridLinePath, gridPaint);
        gridLinePath.reset();
    }

    @Override
    public void drawAxisLabels(Canvas c, float x, MPPointF anchor) {
        float labelRotationAngle = xAxis.getLabelRotationAngle();
        boolean centeringEnabled = xAxis.isCenterAxisLabelsEnabled();
        // Positions hold x,y pairs with only the y slots filled. For three entries the array is
        // 0,e0,0,e1,0,e2 before conversion to pixels.
        int len = xAxis.mEntryCount * 2;
        float[] positions = new float[len];
        for (int i = 0; i < len; i += 2) {
            if (centeringEnabled) {
                positions[i + 1] = xAxis.mCenteredEntries[i / 2];
            } else {
                positions[i + 1] = xAxis.mEntries[i / 2];
            }
        }
        transformer.pointValuesToPixel(positions);
        for (int i = 0; i < len; i += 2) {
            float y = positions[i + 1];
            if(viewPortHandler.isInBoundsY(y)){
                // Labels outside the vertical content bounds are skipped. The text is formatted
                // from mEntries even when centering takes the position from mCenteredEntries.
                String formattedLabel =
                        xAxis.getValueFormatter().a(xAxis.mEntries[i / 2],xAxis);
                drawLabel(c, formattedLabel, x, y, anchor, labelRotationAngle);
            }
        }
    }
    @Override
    public RectF getGridClipBounds() {
        gridClipBounds.set(viewPortHandler.getContentRect());
        // A negative inset grows the rect by the grid line width above and below, so lines on the
        // top and bottom edges are not cut off.
        gridClipBounds.inset(0, -axis.getGridLineWidth());
        return gridClipBounds;
    }
    @Override
    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled())
            return;
        float xoffset = xAxis.getXOffset();
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());
        MPPointF pointF = MPPointF.getInstance(0,0);
        // Anchor x 0 draws labels starting at x, right of the content. Anchor x 1 draws them
        // ending at x. The both-sided branch draws every label twice, once on each side.
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c, viewPortHandler.contentRight()+xoffset, pointF);
        } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c, viewPortHandler.contentRight()-xoffset, pointF);
        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c, viewPortHandler.contentLeft() - xoffset, pointF);
        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c,viewPortHandler.contentLeft() + xoffset, pointF);
        } else { // BOTH SIDED
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c, viewPortHandler.contentRight() + xoffset, pointF);
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawAxisLabels(c, viewPortHandler.contentLeft() - xoffset, pointF);
        }
        MPPointF.recycleInstance(pointF);
    }
    @Override
    public void renderAxisLine(Canvas c) {

        if (!xAxis.isDrawAxisLineEnabled() || !xAxis.isEnabled())
            return;
        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        // Top positions draw the axis line down the right content edge and bottom positions down
        // the left edge. Both-sided draws both lines.
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(),viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = xAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0)
            return;
        // mRenderLimitLines is reused as a single x,y point, and only its converted y is read.
        float[] position = mRenderLimitLines;
        position[0] = 0;
        position[1] = 0;
        Path limitPath = linePath;
        limitPath.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.isEnabled())
                continue;
            // Each enabled line clips the canvas to the content rect grown by the line width. The
            // restore at the end of the iteration removes that clip before the next line.
            int clipRestoreCount = c.save();
            limitClipBounds.set(viewPortHandler.getContentRect());
            limitClipBounds.inset(0.f, -l.getLineWidth());
            c.clipRect(limitClipBounds);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            //转换单位
            position[1] = l.getLimit();
            transformer.pointValuesToPixel(mRenderLimitLines);
            limitPath.moveTo(viewPortHandler.contentLeft(), position[1]);
            limitPath.lineTo(viewPortHandler.contentRight(), position[1]);
            c.drawPath(limitPath, limitLinePaint);
            limitPath.reset();
            String label = l.getLabel();
            if (label != null && !label.equals("")) {
                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());
                final float labelLineHeight = Utils.calcTextHeight(limitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4) + l.getXOffset();
                // Example: line width 2, text height 10 and y offset 3 give 15. Top positions then
                // place the baseline 5 px above the line, and bottom positions 15 px below it.
                final float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();
                final LimitLine.LimitLabelPosition position1 = l.getLabelPosition();
                if (position1 == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);
                } else if (position1 == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset, position[1] + yOffset, limitLinePaint);
                } else if (position1 == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentLeft() + xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);
                } else {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.offsetLeft()+ xOffset, position[1] + yOffset, limitLinePaint);
                }
            }
            c.restoreToCount(clipRestoreCount);
        }

    }
}
