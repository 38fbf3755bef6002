package unnamed;

import android.util.Log;

/**
 * Logger of the game centre's report (infoc) classes. Messages go to Logcat only while enabled
 * is set (Database2.setLogEnabled); debug makes the report parser throw when used before init.
 */
public final class Logger2 {
    public static final String TAG = "infoc";

    public static boolean enabled = false;

    public static boolean debug = false;

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void error(Throwable t) {
        if (enabled) {
            Log.e(TAG, String.valueOf(t), t);
        }
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void logException(Throwable t) {
        error(t);
    }
}
