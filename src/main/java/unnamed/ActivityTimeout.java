/*
 * Runs an ActivityFinisher for the given Activity 300 seconds after the timer was last started, on
 * a single daemon scheduler thread. The constructor starts the first countdown. scheduleTimer
 * restarts it by cancelling any pending task first. shutdown cancels the pending task and stops
 * the scheduler, so it belongs at the end of the object's use.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ActivityTimeout {

    public final Activity activity;
    public final ScheduledExecutorService executor;

    /**
     * The pending finisher task, or null when none is scheduled; scheduleTimer replaces it and
     * cancelTimer clears it.
     */
    public ScheduledFuture<?> timeoutFuture = null;

    public ActivityTimeout(Activity activity) {
        this.activity = activity;
        // Daemon threads mean a pending timeout never keeps the process alive by itself.
        this.executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        scheduleTimer();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            final Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }
    }


    /**
     * Cancel an ongoing timer if one exists.
     */
    public final void cancelTimer() {
        final ScheduledFuture<?> timer = timeoutFuture;
        if (timer != null) {
            // cancel(true) also interrupts the finisher if it has already started running.
            timer.cancel(true);
            timeoutFuture = null;
        }
    }

    /**
     * Schedules the timer that finishes the Activity after 300 seconds.
     */
    public void scheduleTimer() {
        cancelTimer();
        // Because cancelTimer runs first, at most one finisher task is pending per instance.
        timeoutFuture = executor.schedule(new ActivityFinisher(activity), 300, TimeUnit.SECONDS);
    }

    /**
     * Cancel the timer and stop the thread pool.
     */
    public void shutdown() {
        cancelTimer();
        executor.shutdown();
    }
}
