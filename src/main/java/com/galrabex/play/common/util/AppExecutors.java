package com.galrabex.play.common.util;

import java.util.concurrent.Executor;

/**
 * The executors database work is handed to; the disk one runs tasks one at a time
 * ({@link DiskIOThreadExecutor}).
 */
public class AppExecutors {

    public final Executor mDiskIO;

    public AppExecutors() {
        this(new DiskIOThreadExecutor());
    }

    /**
     * Any executor may be passed, such as one that runs tasks at once; the default runs tasks one
     * at a time.
     */
    public AppExecutors(Executor diskIO) {
        mDiskIO = diskIO;
    }

    public Executor diskIO() {
        return mDiskIO;
    }
}
