/*
 * Caches in the static available field the first answer to whether the GDT ad integration can be
 * used. Later calls return that value unchanged, even if AdConfig changes afterwards.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class GdtAdHelper {

    // Available only when some ad config is set and both GDT classes are on the classpath.
    public static boolean isAvailable() {

        if (available == null) {

            // True only when all three config values are empty; for example, a package name set on
            // its own is enough to continue.
            boolean result = TextUtils.isEmpty(AdConfig.getDeviceModel()) &&
                    TextUtils.isEmpty(AdConfig.getDeviceId()) &&
                    TextUtils.isEmpty(AdConfig.getPackageName());

            if (result) {
                available = false;
                return available;
            }

            Class gdtad = null;
            Class gdtGameAd = null;

            // A failed lookup is only logged, and either class left null makes the cached result
            // false.
            try {
                gdtad = Class.forName("com.qq.e.ads.cfg.GDTAD");
                gdtGameAd = Class.forName("com.cmgame.gdtfit.GDTGameAd");
            } catch (Exception e) {
                Log.e("GDTAdHelper", "context", e);
            }

            available = !(gdtad == null || gdtGameAd == null);
        }

        return available;

    }

    /**
     * Null means not yet computed; without synchronization, concurrent first calls may each
     * compute it.
     */
    public static Boolean available = null;
}
