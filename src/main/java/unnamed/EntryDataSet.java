/*
 * Declares a kind of charting data set that reports how many values it holds.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends BaseDataSet<T> {
    int getValueCount();
}
