package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Adds nothing to ContextWrapper and only passes the context up.
 */
public class BaseContextWrapper extends ContextWrapper {
    public BaseContextWrapper(Context contextbase) {
        super(contextbase);
    }
}
