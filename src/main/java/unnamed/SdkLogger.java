package unnamed;

/**
 * Log of the game centre's loading and start-up steps: the game centre's {@link Logger}, with the
 * short form some of its files call.
 */
public class SdkLogger extends Logger {

    /**
     * The same as debug, under the short name.
     */
    public static void d(String tag, String msg) {
        debug(tag, msg);
    }
}
