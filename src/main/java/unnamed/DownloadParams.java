package unnamed;

/**
 * The settings of the download an {@link ActionCallback} event is about.
 */
public class DownloadParams {
}
