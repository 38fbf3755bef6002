package unnamed;

import android.util.Log;

/**
 * Log of the report and storage helpers (infoc files, kfmt table, database, preferences):
 * lines go to android.util.Log under one tag while enabled is set. debug makes a misuse that is
 * otherwise only logged throw instead.
 */
public class InfocLogger {
    /**
     * All levels share this one tag, so filtering logcat by it shows every line these helpers
     * write.
     */
    public static final String TAG = "infoc";

    /**
     * Off by default: until InfocReporter.setLogEnabled sets it, every method here returns without
     * logging.
     */
    public static boolean enabled = false;

    public static boolean debug = false;

    public static void d(String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    /**
     * Same as d.
     */
    public static void log(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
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
