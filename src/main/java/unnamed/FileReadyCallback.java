/*
 * Callback that delivers a file, its path string and an integer error code.
 */
package unnamed;

import java.io.File;

public interface FileReadyCallback {
    void onFileReady(File file, String filePath, int errorCode);
}
