/*
 * Runs one countdown step on the main thread, either showing the remaining time or, once time has
 * run out, ending the countdown and reloading the task page.
 */
package com.elririo.sdk.task;

import android.os.SystemClock;

/**
 * 主线程倒计时任务.
 *
 * @hide
 */

public class CountdownTick implements Runnable {
    public final CountdownTask task;

    public CountdownTick(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Milliseconds left on the elapsedRealtime clock; duration 10000, start 1000 and now 4000
        // give 7000, while now 11500 gives -500.
        long total = task.duration - (SystemClock.elapsedRealtime() - task.startTime);
        if (total < 0) {
            TaskPresenter.getView(task.presenter).removeRecord(null);
            TaskPresenter.stopCountdown(task.presenter);
            task.presenter.loadTasks(task.adId);
        } else {
            TaskPresenter.getView(task.presenter).removeRecord(total);
        }
    }
}
