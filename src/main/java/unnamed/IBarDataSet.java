/*
 * Abstract base for a chart data set that holds its appearance and behaviour settings and exposes
 * them through the BaseDataSet getters. Indexed color, fill and highlight lookups wrap around
 * their list with a modulo, so a short list repeats across any number of entries. The no-argument
 * constructor seeds one default color and a black highlight color, and the labelled constructor
 * builds on it. refresh just calls recalculate.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class  IBarDataSet<T extends Entry> implements BaseDataSet<T> {
    public List<Integer> colors = null;

    public GradientColor fill = null;
    public List<GradientColor> fills = null;


    public List<Integer> highlightColors = null;

    public String label = "DataSet";


    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public boolean highlightEnabled = true;

    public transient ValueFormatter valueFormatter;

    public Chart.LineMode mode = Chart.LineMode.DEFAULT;

    /**
     * Both start as NaN and nothing here computes them, so the getters return NaN until they are
     * assigned.
     */
    public float yMin = Float.NaN;
    public float yMax = Float.NaN;

    public DashPathEffect dashPathEffect = null;

    public boolean drawValues = true;

    public boolean drawHighlight = true;

    public MPPointF iconsOffset = new MPPointF();


    public Typeface typeface;

    public float textSize = 17;

    public boolean visible = true;

    public void refresh() {
        recalculate();
    }

    public IBarDataSet() {
        // Fresh lists give getColor and the modulo lookups at least one entry to index.
        colors = new ArrayList<Integer>();
        highlightColors = new ArrayList<Integer>();
        colors.add(Color.rgb(140, 234, 255));
        highlightColors.add(Color.BLACK);
    }

    public IBarDataSet(String label) {
        this();
        this.label = label;
    }

    @Override
    public int getColor() {
        // Always the first color, whatever the entry; per-entry colors go through getColorAt.
        return colors.get(0);
    }

    @Override
    public int getColorAt(int index) {
        // Wraps the index: with 3 colors, index 4 gives colors.get(1). The list must be non-empty,
        // since index % 0 throws ArithmeticException.
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        // Stores the caller's list itself, so later edits to it are seen here, and it must stay
        // non-empty for the lookups.
        this.colors = colors;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }


    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }


    @Override
    public GradientColor getFill() {
        return fill;
    }

    public void setFills(List<GradientColor> fills) {
        this.fills = fills;
    }

    @Override
    public List<GradientColor> getFills() {
        return fills;
    }

    @Override
    public GradientColor getFillAt(int index) {
        // fills is null until setFills is called, so this needs a prior non-empty setFills; the
        // index wraps as in getColorAt.
        return fills.get(index % fills.size());
    }

    @Override

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }


    @Override
    public float getTextSize() {
        return textSize;
    }

    /**
     * Set whether to draw the highlight indicator
     *
     */
    public void setDrawHighlight(boolean enabled) {
        this.drawHighlight = enabled;
    }

    @Override
    public MPPointF getIconsOffset() {
        return iconsOffset;
    }



    @Override
    public ValueFormatter getValueFormatter() {
        // Falls back to the shared default formatter whenever none has been set.
        if (usesDefaultFormatter()) return ChartUtils2.getDefaultValueFormatter();
        return valueFormatter;
    }

    @Override
    public boolean usesDefaultFormatter() {
        return valueFormatter == null;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        // Null is ignored, so once a formatter is set this setter cannot restore the default.
        if (f == null) return;
        valueFormatter = f;
    }



    @Override

    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public void setTextSize(float size) {
        // The argument is taken in dp and stored in pixels via ChartUtils2.dpToPx.
        textSize = ChartUtils2.dpToPx(size);
    }


    @Override
    public int getHighlightColorAt(int index) {
        return highlightColors.get(index % highlightColors.size());
    }


    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public boolean isDrawHighlight() {
        return drawHighlight;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public Chart.LineMode getMode() {
        return mode;
    }


}
