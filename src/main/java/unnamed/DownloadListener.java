/*
 * Callback contract for a download task's lifecycle: start, failure with its exception and
 * message, status messages, preparation with its context, params and result, and general info.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadListener {
    void onTaskStart(@NonNull DownloadInfo downloadInfo);

    void onTaskFailed(@NonNull DownloadInfo downloadInfo, BaseException e, String msg);

    void onTaskMessage(@NonNull DownloadInfo downloadInfo, String msg);

    void onTaskPrepared(@NonNull DownloadContext downloadContext, @Nullable DownloadParams downloadParams,
            @Nullable DownloadResult downloadResult);

    /**
     * Unlike the other callbacks, the download info may be null here.
     */
    void onTaskInfo(@Nullable DownloadInfo downloadInfo, String msg);
}
