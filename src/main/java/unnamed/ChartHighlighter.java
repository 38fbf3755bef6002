/*
 * Callback for a chart: one method reacts when an entry is highlighted, the other draws the
 * highlight at a canvas point.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

public interface ChartHighlighter {

	void onEntryHighlighted(Entry e, ChartHighlight high);

	void drawHighlight(Canvas c, float x, float y);
}
