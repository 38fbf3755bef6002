package unnamed;

/**
 * Logs an uncaught exception of the game centre before the handler that was in place takes it.
 */
public class CrashReporter {
    public static boolean installed;

    public static synchronized void install() {
        // The flag, checked under the class lock, makes repeat calls do nothing, so the logger
        // never wraps itself.
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                SdkLogger.error("gamesdk_crash", "uncaught in " + t.getName(), e);
                // The previous handler runs after the log line, so the usual crash handling still
                // happens.
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
