/*
 * Collects permissions still to be granted and asks the system for them when any remain.
 * getNeededPermissions and getDangerousPermissions build the lists. isAllPermissionGranted and
 * isCorePermissionGranted read those lists through the context from AppContextProvider, and
 * requestPermissions uses its type argument to pick which check to run.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Passing this type makes requestPermissions check only the core list, and any other value
     * checks the full list.
     */
    private static final int REQUEST_TYPE_CORE_PERMISSION = 2;

    /**
     * 获取未授权的权限
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    public static List<String> getNeededPermissions(Context context) {
        // Returning null here means a missing context or a device below API 23, where runtime
        // permissions do not exist, counts as fully granted for the callers below.
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        List<String> needPermissions = new ArrayList<>();

        return needPermissions;
    }

    /**
     * 获取未授权核心权限
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    public static List<String> getDangerousPermissions(Context context) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        List<String> needPermissions = new ArrayList<>();

        return needPermissions;

    }

    public static void requestPermissions(Activity activity, int type, int reqCode) {
        // A request goes out only when the chosen check reports something missing, and reqCode is
        // passed through so the activity can match the result callback.
        if (REQUEST_TYPE_CORE_PERMISSION == type) {
            if (!isCorePermissionGranted()) {
                ActivityCompat.requestPermissions(activity, new String[0], reqCode);
            }
        } else {
            if (!isAllPermissionGranted()) {
                ActivityCompat.requestPermissions(activity, new String[0], reqCode);
            }
        }
    }

    public static boolean isAllPermissionGranted() {
        List<String> needPermissions = PermissionUtils.getNeededPermissions(AppContextProvider.getContext());
        // Null and empty are handled alike, so either one yields true.
        if (needPermissions == null || needPermissions.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isCorePermissionGranted() {
        List<String> corePermissions = PermissionUtils.getDangerousPermissions(AppContextProvider.getContext());
        if (corePermissions == null || corePermissions.size() == 0) {
            return true;
        }

        return false;
    }
}
