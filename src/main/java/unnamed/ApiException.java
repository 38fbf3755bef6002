package unnamed;

/**
 * The app's error for a backend answer that is not a success: the server's message and its
 * result code (as text), as {@code RxUtil}'s result handlers build it.
 */
public class ApiException extends Exception {
    /**
     * The code is text, so compare it with equals, not ==.
     */
    public final String code;

    public ApiException(String msg, String code) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
