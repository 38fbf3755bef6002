package unnamed;

/**
 * The download an {@link ActionCallback} event is about.
 */
public class DownloadContext {
}
