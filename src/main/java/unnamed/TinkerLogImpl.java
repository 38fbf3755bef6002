/*
 * Adapts Tinker's logging interface to Android's Log: each level method runs the message through
 * format and hands the result to the matching Logcat call. printErrStackTrace also passes the
 * Throwable to Log.e. No state is kept, so the methods can be called in any order.
 */
package unnamed;

import android.util.Log;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Tinker's log set by TinkerManager: each message, formatted with its arguments, goes to Logcat.
 */
public class TinkerLogImpl implements TinkerLog.TinkerLogImp {

    /**
     * String.format is skipped when there are no arguments, so a message holding a literal % but
     * no params is logged as is. With params, format("a=%d", 5) gives "a=5".
     */
    public static String format(String format, Object... params) {
        return params == null || params.length == 0 ? format : String.format(format, params);
    }

    @Override
    public void v(String tag, String format, Object... params) {
        Log.v(tag, format(format, params));
    }

    @Override
    public void i(String tag, String format, Object... params) {
        Log.i(tag, format(format, params));
    }

    @Override
    public void w(String tag, String format, Object... params) {
        Log.w(tag, format(format, params));
    }

    @Override
    public void d(String tag, String format, Object... params) {
        Log.d(tag, format(format, params));
    }

    @Override
    public void e(String tag, String format, Object... params) {
        Log.e(tag, format(format, params));
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... params) {
        Log.e(tag, format(format, params), tr);
    }
}
