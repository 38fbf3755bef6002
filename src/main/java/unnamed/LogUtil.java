/*
 * Thin wrapper over `android.util.Log` that logs every message under the single tag "LogUtil".
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void v(String s) {
        Log.v(TAG, s);
    }

    public static void d2(String s) {
        Log.d(TAG, s);
    }

    public static void i(String s) {
        Log.i(TAG, s);
    }

    /**
     * The two strings are joined with no separator, so `e("load", "failed")` logs "loadfailed".
     */
    public static void e(String s, String s2) {
        Log.e(TAG, s+s2);
    }
}
