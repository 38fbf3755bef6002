/*
 * Process-wide logger that passes debug messages to a replaceable printer only when the level
 * allows it. The level starts at OFF, so nothing is printed until setLevel sets it to DEBUG.
 */
package unnamed;

public class LevelGatedLogger {

    public LogLevel level = LogLevel.OFF;
    public LogPrinter printer = new DebugLogger();

    /**
     * The single instance is created on first access to this holder, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    public static class LoggerHolder {
        public static final LevelGatedLogger INSTANCE = new LevelGatedLogger();

        public static LevelGatedLogger getInstance() {
            return INSTANCE;
        }
    }

    public static void setLevel(LogLevel level) {
        synchronized (LevelGatedLogger.class) {
            LevelGatedLogger instance = LevelGatedLogger.LoggerHolder.getInstance();
            instance.level = level;
        }
    }

    public static void debug(String tag, String msg) {
        // The comparison uses the enum's declaration order, so a message passes only when the
        // level is DEBUG; INFO, ERROR and OFF all suppress it.
        if (LevelGatedLogger.LoggerHolder.getInstance().level.compareTo(LogLevel.DEBUG) <= 0) {
            LevelGatedLogger.LoggerHolder.getInstance().printer.print(tag, msg);
        }
    }

    public interface LogPrinter {
        void print(String tag, String msg);
    }

    public enum LogLevel {
        DEBUG,
        INFO,
        ERROR,
        OFF
    }
}
