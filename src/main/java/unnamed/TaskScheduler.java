package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One background thread that runs delayed tasks and tasks repeated a given number of times
 * (AnrTraceReporter's trace checks).
 */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    /**
     * A single thread: tasks run one after another, so a slow task delays every other one.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void postDelayed(long delayMs, Runnable task) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs task first after delayMs, then every periodMs, times runs in all.
     */
    public void scheduleRepeating(long delayMs, final Runnable task, final int times, final long periodMs) {
        executor.schedule(new Runnable() {
            public int left = times;

            @Override
            public void run() {
                task.run();
                // times counts every run. With times 3, the task runs at delayMs, then periodMs
                // and 2·periodMs later. A times of 0 or less still runs once, and if task throws,
                // no further run is scheduled.
                if (--left > 0) {
                    // The next run is scheduled after this one finishes, so periodMs is measured
                    // from the end of each run.
                    executor.schedule(this, periodMs, TimeUnit.MILLISECONDS);
                }
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }
}
