package unnamed;

/**
 * The outcome of the download an {@link ActionCallback} event is about.
 */
public class DownloadResult {
}
