package app.util;

import android.util.Log;

/**
 * Log output of the ad SDK under one tag; debug and info lines only while debug is on.
 */
public class LogUtils {
    public static final String TAG = "BadAdSdk";
    /**
     * Starts on, so debug and info lines show until setDebug(false).
     */
    public static boolean debug = true;

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into "null", because Log rejects a null message.
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
