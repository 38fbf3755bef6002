/*
 * Runnable that, when run, submits the wrapped task to ThreadPoolExecutorFactory at HIGH priority
 * rather than executing it itself.
 */
package unnamed;

import anet.channel.thread.ThreadPoolExecutorFactory;

public class PriorityTaskRunnable implements Runnable {
    public final PendingTask task;

    public PriorityTaskRunnable(PendingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(task, ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
