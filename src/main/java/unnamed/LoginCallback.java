package unnamed;

/**
 * Told how a game-centre sign-in (AccountManager.ensureLoggedIn) ended: success, and a message
 * when it failed.
 */
public interface LoginCallback {
    /**
     * success is a boxed Boolean, so unboxing a null one throws NullPointerException.
     */
    void onResult(Boolean success, String message);
}
