/*
 * One poll step on the main thread: it reads the download's progress from the fragment's bound
 * service and forwards it to the fragment's listener. When the status is 8 or 16, meaning the
 * download has ended, it cancels the fragment's repeating poll. While the service is unbound or
 * returns no data, it does nothing.
 */
package com.elririo.sdk.dialog;

import java.util.concurrent.Future;

public class DownloadStatusCheck implements Runnable {

    public final DownloadPollTask pollTask;

    public DownloadStatusCheck(DownloadPollTask pollTask) {
        this.pollTask = pollTask;
    }

    @Override
    public void run() {
        boolean shouldStop = false;

        if (pollTask.fragment.downloadService != null) {
            int[] progressData = pollTask.fragment.downloadService.getProgress(pollTask.packageName, pollTask.downloadUrl);
            if (progressData != null) {
                DownloadFragment.notifyProgress(pollTask.fragment, progressData);
                // Stop polling once the download has ended.
                if (progressData[0] == 16 || progressData[0] == 8) {
                    shouldStop = true;
                }
            }
        }

        if (shouldStop) {
            Future<?> future = pollTask.fragment.pollFuture;
            if (future != null) {
                future.cancel(true);
            }
        }
    }

}
