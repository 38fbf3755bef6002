/*
 * Drives a repeating countdown: each run posts a CountdownTick to the main thread, then
 * reschedules itself 500 ms later on the presenter's scheduler and stores that future in the
 * presenter, so cancelling the stored future stops the next run.
 */
package com.elririo.sdk.task;

import com.elririo.sdk.util.AppInstallUtil;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时任务(后台调度执行).
 *
 * @hide
 */

public class CountdownTask implements Runnable {
    public final TaskPresenter presenter;
    public final long duration;
    public final long startTime;
    public final String adId;

    public CountdownTask(TaskPresenter presenter, long duration, long startTime, String adId) {
        this.presenter = presenter;
        this.duration = duration;
        this.startTime = startTime;
        this.adId = adId;
    }

    @Override
    public void run() {
        // 在主线程更新倒计时
        AppInstallUtil.runOnMainThread(new CountdownTick(this));
        // 设定下一次任务
        TaskPresenter.setCountdownFuture(presenter, TaskPresenter.getScheduler(presenter).schedule(this, 500, TimeUnit.MILLISECONDS));
    }
}
