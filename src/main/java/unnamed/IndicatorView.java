package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator of a banner pager: keeps the page count and the current page, and redraws on
 * each change.
 */
public class IndicatorView extends View {

    public int pageSize;
    public int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * currentPosition is kept, so it can be at or past a smaller new count until the next page
     * change.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        invalidate();
    }

    public void onPageSelected(int position) {
        // Wraps positions past the page count, e.g. position 7 with 5 pages gives 2; a page count
        // of 0 gives 0 and avoids a division by zero.
        this.currentPosition = pageSize > 0 ? position % pageSize : 0;
        invalidate();
    }
}
