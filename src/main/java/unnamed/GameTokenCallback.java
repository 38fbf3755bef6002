package unnamed;

/**
 * Told the H5 game token GameTokenManager got: the token, or null and the error.
 */
public interface GameTokenCallback {
    /**
     * A null gameToken means failure, and error then says why.
     */
    void onResult(String gameToken, String error);
}
