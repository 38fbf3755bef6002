package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Whether the app may put shortcuts on the home screen: 0 when the launcher takes pinned
 * shortcuts, -1 when it does not.
 */
public class ShortcutPermissionChecker {
    public static int check(Context context) {
        // This asks the launcher rather than a runtime permission, so the answer can differ from
        // one launcher to another.
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? 0 : -1;
    }
}
