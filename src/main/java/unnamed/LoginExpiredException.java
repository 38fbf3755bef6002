package unnamed;

/** A request refused because the user's session has expired. */
public class LoginExpiredException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the message becomes getMessage().
     */
    public LoginExpiredException(String message) {
        super(message);
    }
}
