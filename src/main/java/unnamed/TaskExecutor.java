package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The game centre's background work: each task runs on a pooled thread named after the task.
 */
public class TaskExecutor {
    public interface Task extends Runnable {
        String getName();
    }

    /**
     * Unbounded: a new thread is started whenever none is idle, and idle threads are reused.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The pooled thread keeps this name after the task ends, until its next task
                // renames it.
                Thread.currentThread().setName("cmgame-" + task.getName());
                try {
                    task.run();
                } catch (Throwable t) {
                    SdkLogger.error("gamesdk_task", task.getName() + " failed", t);
                }
            }
        });
    }
}
