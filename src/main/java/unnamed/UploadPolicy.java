package unnamed;

/**
 * When InfocReporter's reports may go out: on any connected network, or on Wi-Fi only
 * (NetworkUtils.isNetworkAllowed).
 */
public enum UploadPolicy {
    /**
     * The names differ in case, so matching by name must use them as written.
     */
    All,
    ONLY_WIFI
}
