package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's ChartData (the library is not on Maven Central): the data sets
 * a chart draws and the value text size.
 */
public class BaseBinding2<T> {
    public List<T> dataSets;
    public float valueTextSize = 10f;

    public BaseBinding2() {
        dataSets = new ArrayList<>();
    }

    public BaseBinding2(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (dataSets == null || index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /**
     * Called after entries were replaced; the chart reads the sets again on its next draw.
     */
    public void notifyDataChanged() {
    }
}
