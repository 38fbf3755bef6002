package unnamed;

/**
 * Whether Database2.upload takes records: OPEN takes them, CLOSED drops them.
 */
public enum UploadState {
    OPEN,
    CLOSED
}
