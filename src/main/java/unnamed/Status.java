package unnamed;

/** The state a {@link BaseResponse} reports. */
public enum Status {
    SUCCESS,
    ERROR,
    /**
     * Reported while the request has not finished yet.
     */
    LOADING
}
