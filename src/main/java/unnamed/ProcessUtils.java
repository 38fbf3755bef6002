/*
 * Finds the current process name and decides whether it is the app's main process. getProcessName
 * caches the answer in the shared static processName, tries ActivityManager's running process list
 * first and falls back to reading /proc/<pid>/cmdline.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {

    /**
     * Cached name; null or empty means look it up again.
     */
    public static String processName;

    public static String readCmdline() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                            "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // read() returns 0 at the NUL that ends the name and -1 at end of file, and the > 0
            // test stops at both.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            String name = processName.toString();
            try {
                cmdlineReader.close();
            } catch (Exception e) {
            }
            return name;
        } catch (Throwable th) {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                }
            }
        }

        return null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // True only for the exact package name; a name such as pkg:remote, or null, gives false.
        return !(processName != null && processName.contains(":")) && processName != null && processName
                .equals(context.getPackageName());
    }

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            try {
                int pid = android.os.Process.myPid();
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService("activity");

                // Any exception here, including the one from a null process list, falls through to
                // the cmdline read.
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result is stored too, so the next call tries again.
            processName = readCmdline();
        }
        return processName;
    }
}
