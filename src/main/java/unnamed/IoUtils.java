package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and readers in finally blocks: a null is skipped and a failure to close is
 * dropped, since the data has already been read or written.
 */
public class IoUtils {

    /**
     * Only IOException is swallowed; a RuntimeException from close still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
