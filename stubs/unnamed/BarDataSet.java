package unnamed;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's BarDataSet (the library is not on Maven Central): the bars,
 * their label, their gradient fills and whether values are written above them.
 */
public class BarDataSet {
    public List<BarEntry> values;
    public String label;
    public List<GradientColor> gradientColors = new ArrayList<>();
    public boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        // Keeps the list only; the library's DataSet also recomputes its value range here.
        this.values = values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setGradientColors(List<GradientColor> colors) {
        gradientColors = colors;
    }

    public GradientColor getGradientColor(int index) {
        if (gradientColors == null || gradientColors.isEmpty()) {
            return null;
        }
        return gradientColors.get(index % gradientColors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public String getLabel() {
        return label;
    }
}
