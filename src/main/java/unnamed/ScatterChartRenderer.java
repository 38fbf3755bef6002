/*
 * Draws scatter charts in three passes, each reading data through the ScatterDataProvider held in
 * chart. drawData draws each visible set's points through that set's ShapeRenderer. drawValues
 * writes value labels and icons beside points. drawHighlighted records where each highlighted
 * entry sits and draws its highlight. Every pass maps values to pixels with the transformer for
 * the set's axis and scales y by the animator's phaseY. Points that fall outside the viewport are
 * not drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

//散点图渲染器
public class ScatterChartRenderer extends ChartDataRenderer {
    public ScatterDataProvider chart;

    //坐标buffer
    public float[] pointBuffer = new float[2];

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        for (IScatterDataSet set : chart.getScatterData().getDataSets()) {
            //向散点渲染器传递当前渲染的set，不可见的set直接跳过
            if (set.isVisible()) drawScatterShapes(c, set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }


    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData scatterData = chart.getScatterData();
        for (Highlight high : indices) {
            //根据高亮的索引取出对应的dataSet
            IScatterDataSet set = scatterData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // Looks up the entry matching the highlight's x and y, and skips it when isInBoundsX
            // rejects it for this set.
            final Entry e = set.getEntryForXValue(high.getX(), high.getY());
            //判断当前索引是否不越界
            if (!isInBoundsX(e, set)) continue;
            //XY坐标
            MPPointD pix = chart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * animator.getPhaseY());
            //记录高亮的绘制位置并画出高亮线
            high.setDraw((float) pix.x, (float) pix.y);
            // The pixel position is stored on the Highlight before the highlight is drawn at that
            // same point.
            drawHighlightedValue(c, (float) pix.x, (float) pix.y, set);
        }
    }


    @Override
    public void drawValues(Canvas c) {
        if (!isReady(chart)) return;

        List<IScatterDataSet> dataSets = chart.getScatterData().getDataSets();
        for (int l = 0; l < chart.getScatterData().getDataSetCount(); l++) {
            IScatterDataSet dataSet = dataSets.get(l);
            if (!shouldDrawSet(dataSet) || dataSet.getEntryCount() < 1) continue;

            applyValueTextStyle(dataSet);

            // xBounds holds the index range of entries currently in view, and positions holds only
            // those entries as x,y pairs.
            this.xBounds.set(chart, dataSet);

            Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

            float phaseX = this.animator.getPhaseX();
            float phaseY = this.animator.getPhaseY();
            float[] positions = trans.generateTransformedValuesScatter(dataSet ,phaseX, phaseY, this.xBounds.min, this.xBounds.max);
            float valueTextHeight = ChartUtils2.convertDpToPixel(dataSet.getValueTextSize());
            ValueFormatter formatter = dataSet.getValueFormatter();
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = ChartUtils2.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = ChartUtils2.convertDpToPixel(iconsOffset.y);

            // positions is flat x,y pairs, so j steps by 2 and j/2 + xBounds.min is the entry
            // index. With xBounds.min 5, j = 4 is the third pair and entry 7. Passing the right
            // edge ends the loop instead of skipping, which relies on points arriving in ascending
            // x.
            for (int j = 0; j < positions.length; j += 2) {
                if (!this.viewPortHandler.isInBoundsRight(positions[j])) break;
                if (!this.viewPortHandler.isInBoundsLeft(positions[j]) ||
                        !this.viewPortHandler.isInBoundsY(positions[j + 1]))
                    continue;
                //获取dataSet的data
                Entry entry = dataSet.getEntryForIndex(j/2  + this.xBounds.min);
                //开启了数值绘制时，就往上面画字符
                if (dataSet.isDrawValuesEnabled()) {
                    String valueText = formatter.getFormattedValue(entry);
                    // Subtracting valueTextHeight puts the text's baseline one text height above
                    // the point.
                    drawValueText(c, valueText, positions[j], positions[j + 1] - valueTextHeight,
                            dataSet.getValueTextColor(j / 2 + this.xBounds.min));
                }
                //当entry的icon不为空且允许画icon时，就往上面画icon
                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                    Drawable icon = entry.getIcon();
                    ChartUtils2.drawImage(
                            c,
                            icon,
                            (int)(positions[j] + iconsOffset.x),
                            (int)(positions[j + 1] + iconsOffset.y),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }
            // Returns the pooled point taken by getInstance, once per set, after its last use.
            MPPointF.recycleInstance(iconsOffset);
        }
    }
    //画出各Entry处的标志点
    public void drawScatterShapes(Canvas c, IScatterDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }

        ViewPortHandler viewPortHandler = this.viewPortHandler;

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        float phaseY = this.animator.getPhaseY();

        //接口标志渲染器
        ShapeRenderer renderer = dataSet.getShapeRenderer();
        if (renderer == null) {
            Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
            return;
        }
        //按动画进度计算要绘制的点数
        int count = (int) Math.min(Math.ceil((float) dataSet.getEntryCount() * this.animator.getPhaseX()), (float) dataSet.getEntryCount());

        for (int i = 0; i < count; i++) {

            final Entry e = dataSet.getEntryForIndex(i);

            // The shared two-element buffer is overwritten for each point and converted to pixels
            // in place by pointValuesToPixel.
            pointBuffer[0] = e.getX();
            pointBuffer[1] = e.getY() * phaseY;

            trans.pointValuesToPixel(pointBuffer);

            //超出右边界就跳出，其余不可见的点跳过
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) break;
            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0]) || !viewPortHandler.isInBoundsY(pointBuffer[1])) continue;
            // Each point takes its own color by index before its shape is drawn.
            renderPaint.setColor(dataSet.getColor(i));
            //用renderer画点的形状
            renderer.renderShape( c,  dataSet, this.viewPortHandler, pointBuffer[0], pointBuffer[1], renderPaint);
        }
    }
    /**
     * Sets valuePaint's color in place, so the paint keeps the color of the last label drawn.
     */
    public void  drawValueText(Canvas c, String valueText, float x, float y, int color){
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }
}
