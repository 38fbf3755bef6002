/*
 * Callbacks for a download that is split into segments. The implementation performs the download
 * step for a segment, is told when a task is prepared, started, making progress and finishing a
 * segment, and supplies, checks and resolves the segment to use. Errors and retries are reported
 * together with the retry count so far and the limit.
 */
package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;

public interface DownloadListener2 {
    void download(DownloadTask task, DownloadSegment segment, DownloadInfo file, DownloadParams chunk) throws BaseException, DownloadException;

    void onPrepared(DownloadTask task);

    void onStarted(DownloadTask task);

    DownloadSegment findSegment(DownloadTask task, DownloadInfo file);

    void checkSegment(DownloadTask task, DownloadSegment chunk) throws BaseException;

    void onProgress(DownloadTask task, DownloadSegment chunk);

    void onSegmentDone(DownloadTask task, DownloadSegment chunk);

    void onError(DownloadTask task, DownloadInfo file, DownloadSegment chunk, BaseException error);

    DownloadResponse resolveResponse(DownloadTask task, DownloadSegment chunk) throws BaseException;

    void onRetry(DownloadTask task, DownloadInfo file, DownloadSegment chunk, BaseException error, int retryCount, int maxRetryCount);
}
