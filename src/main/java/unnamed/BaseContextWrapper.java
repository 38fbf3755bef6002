package unnamed;

import android.content.Context;

/**
 * Adds nothing to ContextBase and only passes the context up.
 */
public class BaseContextWrapper extends ContextBase {
    public BaseContextWrapper(Context contextbase) {
        super(contextbase);
    }
}
