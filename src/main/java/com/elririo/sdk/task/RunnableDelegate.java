/*
 * Main-thread half of MainThreadRunnable; it calls the runnable held by the given
 * MainThreadRunnable.
 */
package com.elririo.sdk.task;

/**
 * @hide
 */

public class RunnableDelegate implements Runnable {
    public final MainThreadRunnable delegate;

    public RunnableDelegate(MainThreadRunnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.runnable.run();
    }
}
