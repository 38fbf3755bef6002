package cn.zenbedex.android.shell.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Errors met while collecting device data, kept in order so they can go out with the data.
 */
public class CollectorError {
    /**
     * Adds are synchronized on the class, and nothing here clears the list.
     */
    public static final List<String> errors = new ArrayList<>();

    public enum TYPE {
        ERROR_SDCARD_FILE,
        ERROR_CATCH
    }

    public static synchronized void addError(TYPE type, String message) {
        errors.add(type.name() + ":" + message);
    }

    public static void catchErr(Throwable throwable) {
        // String.valueOf gives the throwable's class and message, or "null".
        addError(TYPE.ERROR_CATCH, String.valueOf(throwable));
    }
}
