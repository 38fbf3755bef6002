package unnamed;

/**
 * The host app's account listener: told the game account's restore payload whenever the game
 * centre signs in or refreshes its token, so the host can keep it.
 */
public interface GameAccountCallback {
    /**
     * Called again on each token refresh, so the latest payload is the current one.
     */
    void onRestorePayload(String restorePayload);
}
