package unnamed;

/**
 * Told how showing an ad went: shown, or the error code and message.
 */
public interface AdShowCallback {
    void onShowSuccess();

    /**
     * The other outcome: code and msg describe why the show failed.
     */
    void onShowError(int code, String msg);
}
