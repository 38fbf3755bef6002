package unnamed;

import android.app.Application;

/**
 * The running application (ActivityThread.currentApplication, read by reflection), for the
 * game centre before the host has set its own.
 */
public class AppProvider {

    public static Application get() {
        // Reflection on a hidden framework class: any failure is logged and gives null, so callers
        // must check.
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            Logger.error("AppProvider", "no application", e);
            return null;
        }
    }
}
