/*
 * Schedules requests: each is wrapped in a RequestTask, queued in waitingQueue, then moved to
 * activeQueue and onto a thread pool when limits allow. Up to 15 tasks run together, and image
 * requests are held back once six are active. finishRequest frees a slot and dispatches again, so
 * waiting tasks start as others end. This object's monitor guards both deques.
 */
package com.elririo.sdk.request2;

import android.os.Handler;
import android.os.Looper;

import com.elririo.sdk.image.toolbox.ImageRequest;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpRequestDispatcher {
    public final BytePool byteArrayPool = new BytePool(4096);
    public final Deque<RequestTask> waitingQueue = new ArrayDeque<>();
    public final Deque<RequestTask> activeQueue = new ArrayDeque<>();

    /**
     * With a SynchronousQueue and no thread limit each task gets a thread at once; concurrency is
     * bounded only by the checks in dispatchWaiting.
     */
    public final ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());

    public final AtomicInteger sequenceNumber = new AtomicInteger();
    public final Network network = new Network(byteArrayPool);
    public final ResponseDelivery delivery;

    public HttpRequestDispatcher() {
        delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    /**
     * Gets a sequence number.
     */
    public int nextSequenceNumber() {
        // Atomic, so concurrent callers get distinct numbers; the first is 1.
        return sequenceNumber.incrementAndGet();
    }

    public NetRequest addRequest(Request<?> request) {
        RequestTask task;
        synchronized (this) {
            task = new RequestTask(this, request);
            waitingQueue.add(task);
        }
        dispatchWaiting();
        return task;
    }

    /**
     * Walks waitingQueue in order; the 15-slot limit stops the walk, while a held-back image
     * request is skipped so later non-image requests can still start. Tasks go to the executor
     * after the lock is released.
     */
    private void dispatchWaiting() {
        List<RequestTask> running = new ArrayList<>();
        synchronized (this) {
            Iterator<RequestTask> iterator = waitingQueue.iterator();
            while (iterator.hasNext()) {
                RequestTask task = iterator.next();
                Request<?> request = task.getRequest();
                // at most 15 tasks run at once
                if (activeQueue.size() >= 15) {
                    break;
                }

                if (exceedsImageLimit(request)) {
                    continue;
                }

                iterator.remove();
                running.add(task);
                activeQueue.add(task);
            }
        }

        for (RequestTask task : running) {
            executor.execute(task);
        }
    }

    /**
     * Image requests wait while more than five image requests are already running.
     */
    private boolean exceedsImageLimit(Request<?> request) {
        // With five image requests active the count never passes 5, so a sixth is admitted; with
        // six active this returns true.
        if (request instanceof ImageRequest) {
            int imageCount = 0;
            for (RequestTask activeTask : activeQueue) {
                if (activeTask.getRequest() instanceof ImageRequest) {
                    if (++imageCount > 5) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void finishRequest(RequestTask task) {
        synchronized (this) {
            activeQueue.remove(task);
        }
        dispatchWaiting();
    }

    public Network getNetwork() {
        return network;
    }

    public ResponseDelivery getDelivery() {
        return delivery;
    }

}
