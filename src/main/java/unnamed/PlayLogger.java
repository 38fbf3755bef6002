package unnamed;

import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

/**
 * The app's format logger: each call takes a format string and its arguments, as
 * {@code String.format} does, and writes one line under the app's tag. The one-letter forms are
 * the short names of the same levels (a verbose, c info, d debug, e error, i info, b a throwable).
 */
public class PlayLogger {
    public static final String TAG = "Play";

    public static String format(String msg, Object... args) {
        // A null message logs "null" instead of throwing.
        if (msg == null) {
            return "null";
        }
        // With no arguments the message is logged as is, so a stray % in it is not read as a
        // format.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            // Uses the device locale, so "%.1f" with 1.5 may log "1,5".
            return String.format(Locale.getDefault(), msg, args);
        } catch (RuntimeException e) {
            // A pattern that does not fit its arguments is still logged, unformatted.
            return msg;
        }
    }

    public static void verbose(String msg, Object... args) {
        Log.v(TAG, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void warn(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void error(Throwable throwable) {
        printError(throwable);
    }

    public static void log(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void a(String msg, Object... args) {
        verbose(msg, args);
    }

    /**
     * c and i both log at info level.
     */
    public static void c(String msg, Object... args) {
        info(msg, args);
    }

    public static void d(String msg, Object... args) {
        debug(msg, args);
    }

    public static void e(String msg, Object... args) {
        error(msg, args);
    }

    public static void i(String msg, Object... args) {
        info(msg, args);
    }

    public static void b(Throwable throwable) {
        printError(throwable);
    }

    public static void printError(Throwable throwable) {
        // The message is the throwable's toString, and the stack trace follows.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * Logs the message and shows it to the user as a short toast.
     */
    public static void toast(String msg, Object... args) {
        // The text is always logged, even when no toast can be shown.
        String text = format(msg, args);
        Log.i(TAG, text);
        // Before the application is set no toast is shown.
        if (ActivityHolder.application != null) {
            // Toast.makeText needs a thread with a Looper, so call this from the main thread.
            Toast.makeText(ActivityHolder.application, text, Toast.LENGTH_SHORT).show();
        }
    }
}
