/*
 * Builds AdComponent instances: a default one, or one built around a given Android Context.
 */
package unnamed;

import android.content.Context;

/**
 * AdComponent factory.
 */
public class AdComponentFactory {
    public static AdComponent createDefault() {
        return new DefaultAdComponent();
    }

    public static AdComponent createWithContext(Context context) {
        return new ContextAdComponent(context);
    }
}
