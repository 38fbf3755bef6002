/*
 * Defines a small logging interface over java.util.logging levels, with two implementations: one
 * prints to standard output, the other writes through android.util.Log under a fixed tag. The
 * Android variant records at class load whether android.util.Log can be found, and callers can
 * check this through isAndroidAvailable before choosing it.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface JulLevelLogger {

    void log(Level level, String message);
    void log(Level level, String message, Throwable throwable);

    public static class ConsoleLogger implements JulLevelLogger {
        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void log(Level level, String message, Throwable th) {
            System.out.println("[" + level + "] " + message);
            th.printStackTrace(System.out);
        }
    }


    static class AndroidLogger implements JulLevelLogger {
        public static final boolean androidAvailable;
        public final String tag;

        static {
            boolean isAndroidAvailable = false;
            try {
                // Class.forName throws rather than returning null, so the result depends on
                // whether the exception occurs.
                isAndroidAvailable = Class.forName("android.util.Log") != null;
            } catch (ClassNotFoundException e) {
                isAndroidAvailable = false;
            }
            androidAvailable = isAndroidAvailable;
        }

        public static boolean isAndroidAvailable() {
            return androidAvailable;
        }

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(Level level, String message) {
            // Only the OFF constant is dropped, compared by identity.
            if (level == Level.OFF) {

            } else {
                Log.println(toAndroidPriority(level), this.tag, message);
            }
        }


        @Override
        public void log(Level level, String message, Throwable th) {
            if (level == Level.OFF) {

            } else {
                Log.println(toAndroidPriority(level), this.tag, message + '\n' + Log.getStackTraceString(th));
            }
        }

        /**
         * Maps by Level.intValue: below 500 (FINER, FINEST) to 2, VERBOSE; 500 to 799 (FINE,
         * CONFIG) to 3, DEBUG; INFO 800 to 4; WARNING 900 to 5; 1000 and above (SEVERE) to 6,
         * ERROR.
         */
        public int toAndroidPriority(Level level) {
            int level2 = level.intValue();
            if (level2 < 800) {
                if (level2 < 500) {
                    return 2;
                }
                return 3;
            } else if (level2 < 900) {
                return 4;
            } else {
                if (level2 < 1000) {
                    return 5;
                }
                return 6;
            }
        }
    }
}
