/*
 * Span provider that returns a fixed two spans for any context.
 */
package unnamed;

import android.content.Context;

public class GridSpanProvider implements SpanProvider {

    @Override
    public int getSpanCount(Context context) {
        return 2;
    }
}
