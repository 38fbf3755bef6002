/*
 * Reports whether an Activity is still usable: it must be non-null, not destroyed and not
 * finishing; the dead check is the exact negation.
 */
package unnamed;

import android.app.Activity;

public class ActivityStateUtils {
    public static boolean isActivityAlive(Activity activity) {
        if (activity != null)
            if (!activity.isDestroyed() && !activity.isFinishing())
                return true;
        return false;
    }

    public static boolean isActivityDead(Activity activity) {
        return !isActivityAlive(activity);
    }
}
