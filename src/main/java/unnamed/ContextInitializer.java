/*
 * A RecordBuilder subclass that passes null to its super constructor; its static init takes a
 * Context and does nothing.
 */
package unnamed;

import android.content.Context;

public class ContextInitializer extends RecordBuilder {
    public static void init(Context context) {
    }

    protected ContextInitializer() {
        super(null);
    }
}
