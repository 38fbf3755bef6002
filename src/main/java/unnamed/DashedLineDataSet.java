package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * Read-only line styling for a data set whose entries are of type T.
 */
public interface DashedLineDataSet<T extends Entry> extends EntryDataSet<T> {

    /** returns the linewidth of this DataSet */
    float getLineWidth();
    /** returns true if dashed-line effect is set */
    boolean isDashedLine();
    /** returns true if the line is enabled */
    boolean isLineEnabled();
    /** returns the DashPathEffect that is set for dashed-lines */
    DashPathEffect getDashPathEffect();
}
