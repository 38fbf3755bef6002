package unnamed;

public class Logger4 {

    /**
     * Defaults to OFF, so debug prints nothing until setLevel lowers the level.
     */
    public LogLevel level = LogLevel.OFF;
    public LogPrinter printer = new DebugLogger();

    public static class LoggerHolder {
        public static final Logger4 INSTANCE = new Logger4();

        public static Logger4 getInstance() {
            return INSTANCE;
        }
    }

    public static void setLevel(LogLevel level) {
        synchronized (Logger4.class) {
            Logger4 instance = Logger4.LoggerHolder.getInstance();
            instance.level = level;
        }
    }

    public static void debug(String tag, String msg) {
        // Relies on enum order: only DEBUG passes this check. Reordering the constants changes
        // which levels print.
        if (Logger4.LoggerHolder.getInstance().level.compareTo(LogLevel.DEBUG) <= 0) {
            Logger4.LoggerHolder.getInstance().printer.print(tag, msg);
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
