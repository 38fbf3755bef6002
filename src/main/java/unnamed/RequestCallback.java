package unnamed;

/**
 * Receives the outcome of a {@link RequestSender} request or upload.
 */
public interface RequestCallback {
}
