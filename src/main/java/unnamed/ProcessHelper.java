/*
 * Sets mainProcess to whether this process's name equals the package name, which Android uses as
 * the default name of an app's main process. It stays true when the activity manager or its
 * process list is unavailable.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * Notes whether the game centre was started in the app's main process.
 */
public class ProcessHelper {
    public static boolean mainProcess = true;

    public static void init(Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only the entry with this process's pid is used; if none matches, mainProcess keeps
            // its previous value.
            if (info.pid == Process.myPid()) {
                mainProcess = application.getPackageName().equals(info.processName);
            }
        }
    }
}
