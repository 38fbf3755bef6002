package unnamed;

/**
 * Whether InfocReporter.upload takes records: OPEN takes them, CLOSED drops them.
 */
public enum UploadState {
    OPEN,
    /**
     * Records dropped while closed are not kept for a later upload.
     */
    CLOSED
}
