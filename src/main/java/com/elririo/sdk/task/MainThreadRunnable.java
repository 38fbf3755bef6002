/*
 * Wraps a runnable so that, when the scheduler fires it on a background thread, the wrapped code
 * runs on the main thread instead.
 */
package com.elririo.sdk.task;

import com.elririo.sdk.util.AppInstallUtil;

/**
 * @hide
 */
public class MainThreadRunnable implements Runnable {
    public final Runnable runnable;

    public MainThreadRunnable(TaskPresenter presenter, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        AppInstallUtil.runOnMainThread(new RunnableDelegate(this));
     }
}
