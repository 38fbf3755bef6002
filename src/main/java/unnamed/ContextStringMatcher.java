/*
 * Callback that tests a string against a condition, with access to a Context.
 */
package unnamed;

import android.content.Context;

public interface ContextStringMatcher {
    boolean matches(Context context, String str);
}
