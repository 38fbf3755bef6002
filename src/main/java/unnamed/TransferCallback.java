/*
 * Transfer listener for start, progress, failure, cancel and delay, also deciding per exception
 * whether to retry.
 */
package unnamed;

public interface TransferCallback {
    void onStart();

    void onProgress(TransferTarget targetBlob, long downloaded, long total);

    void onFailure(Exception error);

    void onCancel(Exception error);

    void onDelay(long delayMillis);

    boolean shouldRetry(Exception ex);
}
