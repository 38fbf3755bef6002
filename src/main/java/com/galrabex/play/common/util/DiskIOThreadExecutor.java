/*
 * Runs each submitted task on one background thread in submission order by handing it to a
 * single-thread executor.
 */
package com.galrabex.play.common.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 1、维护一个系统线程。不做线程的回收。
 * 2、没什么工作时候，会有一些阻塞等待，不怎么会消耗资源。
 */
public class DiskIOThreadExecutor implements Executor {

    public final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
