/*
 * Wraps a Runnable as a Callable that an ExecutorService can run and that can be disposed. Each
 * call runs the task and then submits itself to the executor again, so it repeats until dispose
 * cancels it. Two atomic slots hold the futures for the current and the next run. Once dispose has
 * put the DISPOSED_FUTURE marker in a slot, any future set later is cancelled at once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

public final class DisposableRunnableTask implements Callable<Void>, Disposable {
    /**
     * Marker future that dispose puts in both slots; it is only ever compared by identity.
     */
    public static final FutureTask<Void> DISPOSED_FUTURE = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final Runnable task;
    public final AtomicReference<Future<?>> taskFuture;
    public final AtomicReference<Future<?>> selfFuture;
    public final ExecutorService executor;
    /**
     * The thread currently running the task, or null; a thread that cancels its own run is not
     * interrupted.
     */
    public Thread runner;

    public DisposableRunnableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.taskFuture = new AtomicReference<>();
        this.selfFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // 执行完成后将当前任务提交到线程池
            setSelfFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            // A throwing task is reported to RxJava and is not submitted again, so the repetition
            // stops.
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    public void setTaskFuture(Future<?> f) {
        // The compare-and-set loop retries if the slot changes in between, and once the slot holds
        // the disposed marker the new future is cancelled rather than stored.
        for (; ; ) {
            Future<?> current = taskFuture.get();
            if (current == DISPOSED_FUTURE) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (taskFuture.compareAndSet(current, f)) {
                break;
            }
        }
    }

    public void setSelfFuture(Future<?> f) {
        for (; ; ) {
            Future<?> current = selfFuture.get();
            if (current == DISPOSED_FUTURE) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (selfFuture.compareAndSet(current, f)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet makes the swap atomic, so each stored future is cancelled at most once even if
        // dispose is called repeatedly.
        Future<?> previousTask = taskFuture.getAndSet(DISPOSED_FUTURE);
        if (previousTask != null && previousTask != DISPOSED_FUTURE) {
            previousTask.cancel(runner != Thread.currentThread());
        }

        Future<?> previousSelf = selfFuture.getAndSet(DISPOSED_FUTURE);
        if (previousSelf != null && previousSelf != DISPOSED_FUTURE) {
            previousSelf.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only taskFuture is checked, which dispose marks first.
        return taskFuture.get() == DISPOSED_FUTURE;
    }
}
