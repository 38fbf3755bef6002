package unnamed;

import android.content.Context;

/**
 * Says how many spans a game grid lays out in the given context.
 */
public interface SpanProvider {

    /**
     * Called with the context the grid is built in.
     */
    int getSpanCount(Context context);
}
