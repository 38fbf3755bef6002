package unnamed;

/**
 * Told how loading an ad went: loaded, or the error code and message.
 */
public interface LoadCallback {
    void onADLoadSuccess();

    /**
     * Reports a failed load as an integer code with a readable message.
     */
    void onADLoadFailed(int code, String msg);
}
