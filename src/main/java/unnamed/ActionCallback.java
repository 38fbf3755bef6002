/*
 * Callback for one download event, receiving its context, parameters, result, file path and an
 * integer status, each possibly null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ActionCallback {
    void onEvent(@Nullable Context context, @Nullable DownloadContext downloadContext, @Nullable DownloadParams downloadParams, @Nullable DownloadResult downloadResult,
                 @Nullable String filePath, int status);
}
