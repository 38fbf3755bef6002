/*
 * Adapts the Logger interface onto OpLog. install makes a new instance the Logger delegate, and
 * every level method funnels into log. log asks resolveFlags for a bit mask, and emit turns that
 * mask into at most one OpLog.f call with two boolean outputs. The static filter, a
 * DefaultLogFilter from the static initializer, decides per level and tag which outputs are
 * enabled.
 */
package unnamed;

import android.util.Log;

import com.cmcm.cmgame.common.log.OpLog;

public class OpLogBridge extends Logger {

    public static OpLog.a_2 filter;

    public static void install() {
        Logger.setDelegate(new OpLogBridge());
    }

    static {
        filter = new DefaultLogFilter();
    }

    @Override
    public void info(String tag, String msg) {
        log(OpLog.a_2.a_3.INFO, tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        log(OpLog.a_2.a_3.WARN, tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        log(OpLog.a_2.a_3.DEBUG, tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        log(OpLog.a_2.a_3.ERROR, tag, msg);
    }

    @Override
    public void error(String tag, String msg, Throwable t) {
        // The stack trace is appended on a new line and sent through the two-argument error, so it
        // gets the same flag resolution as a plain message.
        error(tag, msg + "\n" + Log.getStackTraceString(t));
    }

    @Override
    public void info(String tag, String msg, Throwable t) {
        info(tag, msg + "\n" + Log.getStackTraceString(t));
    }

    // Bit 0x2 and bit 0x4 select the two OpLog outputs
    public int resolveFlags(OpLog.a_2.a_3 level, String tag) {
        // When DebugConfig.isDebug() is true, both bits are returned without consulting OpLog.g or
        // the filter.
        if (isLoggingDisabled()) {
            return 0x6;
        }
        if (!OpLog.g) {
            return 0x0;
        }

        int result = 0x0;
        // filter.b sets bit 0x4 and filter.a sets bit 0x2. For example, both true gives 0x6, only
        // a gives 0x2, and neither gives 0.
        if (filter.b(level, tag)) {
            result |= 0x4;
        }
        if (filter.a(level, tag)) {
            result |= 0x2;
        }
        return result;
    }

    public void log(OpLog.a_2.a_3 level, String tag, String msg) {
        int flag = resolveFlags(level, tag);
        emit(level, tag, msg, flag);
    }

    public void emit(OpLog.a_2.a_3 level, String tag, String msg, int flags) {
        // A mask of 0x6 passes true for both outputs. A lone 0x2 sets only the first and a lone
        // 0x4 only the second. A mask of 0 makes no OpLog call.
        if ((flags & 0x6) == 0x6) {
            OpLog.f(level, tag, msg, true, true);
        } else if ((flags & 0x2) == 0x2) {
            OpLog.f(level, tag, msg, true, false);
        } else if ((flags & 0x4) == 0x4) {
            OpLog.f(level, tag, msg, false, true);
        }
    }

    public boolean isLoggingDisabled() {
        return DebugConfig.isDebug();
    }

}
