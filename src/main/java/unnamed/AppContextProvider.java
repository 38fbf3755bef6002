package unnamed;

import android.content.Context;

/**
 * The application context for the game centre's stores: the one set at start-up, else the
 * running application (ActivityThread.currentApplication, read by reflection).
 */
public class AppContextProvider {

    public static Context context;

    public static void setContext(Context appContext) {
        // Keeps the application context, so an activity passed in is not held.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        // Used only when setContext was never called; gives null if reflection fails.
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            Logger.error("AppContextProvider", "no application", e);
            return null;
        }
    }
}
