/*
 * Queues asynchronous calls and starts them on an executor, while capping both the total number of
 * running async calls and the number running per host. enqueue puts a call in the ready queue and
 * then calls promoteCalls. promoteCalls moves eligible ready calls into the running queue under
 * the lock, then submits them outside it. Synchronous calls are only tracked, so that idle
 * detection counts them. finish removes a completed call, promotes waiting ones, and runs
 * idleCallback once nothing is running. Per-host counts are counters shared between calls: they go
 * up on promotion and down in finishAsyncCall.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * 调度器 负责管理请求队列 和管理用来执行请求的 线程池
 */
public final class CallDispatcher {
    /**
     * Compared only with runningAsyncCalls, so sync calls do not use up these slots; a changed
     * value takes effect at the next promoteCalls.
     */
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    /**
     * Read under the lock in finish, but run outside it, after promotion finds no running call.
     */
    @Nullable
    public Runnable idleCallback;

    // 准备执行的异步调用
    public final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    // 正在执行的异步请求
    public final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    // 正在执行的同步请求
    public final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

    /**
     * Stays null until getExecutorService first needs it, unless a constructor supplies one.
     */
    @Nullable
    public ExecutorService executorService;

    public CallDispatcher() {
    }

    public CallDispatcher(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public void enqueue(RealCall.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);

            // 关键点 非 WebSocket 请求时，如果已有相同 host 的 AsyncCall，则与该 AsyncCall 共享相同 host 计数
            if (!call.get().forWebSocket) {
                RealCall.AsyncCall existCall = findExistingCallForHost(call.host());
                if (existCall != null) {
                    call.reuseCallsPerHostFrom(existCall);
                }
            }
        }
        // Called outside the lock because promotion submits work to the executor.
        promoteCalls();
    }

    /**
     * 将 RealCall 放到 runningSyncCalls 中
     *
     * @param call 同步请求
     */
    public synchronized void executed(RealCall call) {
        runningSyncCalls.add(call);
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // Core size 0 with a SynchronousQueue hands each task straight to an idle or new
            // thread, and idle threads end after 60 seconds. The maxRequests check bounds
            // concurrency instead of the pool size.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), ThreadUtils.threadFactory("OkHttp Dispatcher", false));
        }
        return executorService;
    }

    /**
     * 遍历正在运行和等待的请求，如果某个请求host与当前一样 则返回对应请求
     *
     * @param host 请求的 host
     * @return AsyncCall
     */
    @Nullable
    public final RealCall.AsyncCall findExistingCallForHost(String host) {
        // Running calls are searched before ready ones, and the first host match by equals wins.
        for (RealCall.AsyncCall call : runningAsyncCalls) {
            if (call.host().equals(host)) {
                return call;
            }
        }

        for (RealCall.AsyncCall call : readyAsyncCalls) {
            if (call.host().equals(host)) {
                return call;
            }
        }
        return null;
    }

    // 该方法用作 调度器 内部方法 主要用作 当前调度器 请求执行完毕后的 计数器相关的--
    public final <T> void finish(Deque<T> calls, T call) {
        // 从队列中删除标记完成的 Call，然后 promoteCalls()
        // 如果已没有正在运行的请求 则执行 idleCallback
        Runnable idleCallback = null;
        synchronized (this) {
            // A call that is not in the given deque means the finish bookkeeping is broken, so
            // this fails loudly.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            idleCallback = this.idleCallback;
        }

        boolean isRuning = promoteCalls();
        if (!isRuning && idleCallback != null) {
            idleCallback.run();
        }
    }

    public void finishAsyncCall(RealCall.AsyncCall call) {
        // Decremented before finish promotes, so the freed host slot is visible to that promotion.
        call.callsPerHost().decrementAndGet();
        finish(runningAsyncCalls, call);
    }

    public void finishSyncCall(RealCall call) {
        finish(runningSyncCalls, call);
    }

    public final boolean promoteCalls() {
        List<RealCall.AsyncCall> executableCalls = new ArrayList<>();
        boolean running;
        synchronized (this) {
			/*
				1、如果 正在运行异步请求队列 >= 最大同时运行的请求数量 ---结束遍历。
				2、进入等待队列进行处理。
				3、遍历等待队列 如果处于等待队列中的异步call 正在请求数量 >= 最大请求同一host数量 ---跳过该call。
				4、将当前call加入到执行队列中 和可执行call队列中 等待执行。
				5、正在执行异步任务 + 正在执行同步任务数量，是否大于0
				6、遍历可执行队列 执行任务
			*/
            for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealCall.AsyncCall call = i.next();
                // 检查是否超出限制
                if (runningAsyncCalls.size() >= maxRequests) {
                    // The total limit stops the whole scan, because no later call could run
                    // either.
                    break;
                }
                // 如果每个 host 已经超过限制
                if (call.callsPerHost().get() >= maxRequestsPerHost) {
                    // The per-host limit skips only this call. With a limit of 5, a call whose
                    // host counter reads 5 waits, while a later call whose counter reads 2 is
                    // promoted and raises it to 3.
                    continue;
                }
                i.remove();
                // Counted while still holding the lock, so the next scan sees this slot as taken.
                call.callsPerHost().incrementAndGet();
                executableCalls.add(call);
                runningAsyncCalls.add(call);
            }
            // Includes sync calls; runningCallsCount takes the same monitor again, which Java
            // allows.
            running = runningCallsCount() > 0;
        }

        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealCall.AsyncCall asyncCall = executableCalls.get(i);
            // Submitted outside the lock so that slow executor work does not block enqueue or
            // finish.
            asyncCall.executeOn(getExecutorService());
        }

        return running;
    }

    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }
}
