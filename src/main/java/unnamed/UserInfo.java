package unnamed;

/**
 * The signed-in game user SdkState holds.
 */
public interface UserInfo {
    /** Reloads the user's account data after a sign-in. */
    void refresh();
}
