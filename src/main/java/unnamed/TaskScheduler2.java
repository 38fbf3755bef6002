/*
 * Runs startup tasks on worker threads behind a lazily created singleton. submit wraps each task
 * in a TaskRunnable. remove takes a wrapped task out of the queue only while it is still waiting.
 * reset discards the queue and pool and builds new ones. All three are synchronized, so none of
 * them runs while the pool is being replaced.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskScheduler2 
{
    public static class InstanceHolder 
    {
        /**
         * The instance is created before the static block below runs; both happen on the first
         * getInstance call, which also registers a SchedulerModule once.
         */
        public static final TaskScheduler2 instance = new TaskScheduler2();

        static {
            ModuleRegistry registry = ModuleRegistry.getInstance();
            SchedulerModule module = new SchedulerModule();
            registry.register(module);
        }
        public static TaskScheduler2 getInstance() {
            return instance;
        }
    }
    
    public final TaskExecutor executor = new TaskExecutor();
    
    public static TaskScheduler2 getInstance() {
        return InstanceHolder.getInstance();
    }
    
    /**
     * Tasks are matched through their wrapper, so only a task that has not yet left the queue can
     * be removed.
     */
    public synchronized void remove(final StartupTasks.StartupTask startupTask) {
        this.executor.removeTask(startupTask);
    }
    
    public synchronized void reset() {
        this.executor.expireAll();
    }
    
    public synchronized void submit(final StartupTasks.StartupTask startupTask) {
        this.executor.execute(startupTask);
    }
    
    public static class TaskExecutor
    {
        public LinkedBlockingQueue<Runnable> queue;
        public ThreadPoolExecutor pool;

        public TaskExecutor() {
            createPool();
        }

        public final void createPool() {
            queue = new LinkedBlockingQueue<>();
            // The queue is handed to the pool factory and kept in this field so removeTask can
            // search it.
            pool = ExecutorFactory.newThreadPool(3, queue, "LauncherTask");
        }

        public void removeTask(StartupTasks.StartupTask task) {
            for (Runnable queued : queue) {
                if (queued.equals(task)) {
                    queue.remove(queued);
                }
            }
        }

        public void expireAll() {
            if (Logger5.debugEnabled) {
                Logger5.debug(this, "expire %d tasks", queue.size());
            }
            // shutdownNow drops waiting tasks and interrupts running ones; a new queue and pool
            // then take later submissions.
            pool.shutdownNow();
            createPool();
        }

        public void execute(StartupTasks.StartupTask task) {
            pool.execute(new TaskRunnable(task));
        }
    }
    public static class TaskRunnable
    implements Runnable
    {
        public final StartupTasks.StartupTask task;
        public boolean cancelled;

        public TaskRunnable(StartupTasks.StartupTask task) {
            this.task = task;
            cancelled = false;
        }

        @Override
        public boolean equals(Object o) {
            // A wrapper equals itself or the exact task object it wraps, which lets removeTask
            // find a task's wrapper in the queue.
            return super.equals(o) || o == task;
        }

        @Override
        public void run() {
            // A cancelled runnable finishes without starting its task.
            if (cancelled) {
                return;
            }
            task.start();
        }
    }
}
