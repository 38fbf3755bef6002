/*
 * Contract for handling FileDownloader message snapshots as a download moves from pending through
 * progress and retry to completion, error or warning. It also reports queue and end states, links
 * a running task to its lifecycle callback, and can be released or cleared.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadMessageHandler {
    boolean isQueued();

    void onPending(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    boolean isTerminated();

    void connect(BaseDownloadTask.IRunningTask item, BaseDownloadTask.LifeCycleCallback callback);

    boolean isFinished();

    void onError(MessageSnapshot snapshot);

    void onWarn(MessageSnapshot snapshot);

    void release();

    void clear();
}
