package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version code, as the game centre's requests send it (0 when it cannot be read).
 */
public class AppUtils {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the app's own package cannot be found.
            return 0;
        }
    }
}
