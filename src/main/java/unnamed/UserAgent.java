package unnamed;

/** Provides HTTP metadata. */
public final class UserAgent {
    /**
     * Always the same fixed string, whatever the device or app.
     */
    public static String getUserAgent() {
        return "okhttp/3.14.2";
    }
}
