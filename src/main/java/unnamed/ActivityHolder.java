/*
 * Tracks the most recently created or resumed activity and how many activities are started,
 * through lifecycle callbacks that init registers. The activity is held weakly, so holding it does
 * not keep it from being collected. isAppBackground treats a count of zero or less as background.
 * init must run before either query reports anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Holds the application and follows its activities: which one is on top, and whether any is
 * started (the app is in the foreground).
 */
public class ActivityHolder {
    public static Application application;
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; it stays zero until init is
     * called.
     */
    public static int startedCount;

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the tracked one, so finishing a
                // screen underneath leaves the top one in place.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static boolean isAppBackground() {
        return startedCount <= 0;
    }
}
