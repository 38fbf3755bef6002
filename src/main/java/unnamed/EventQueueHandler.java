/*
 * Delivers events to one subscriber on a given Looper thread, batching them through a single
 * pending Handler message. `enqueue` adds an event to the queue under the handler's lock and posts
 * a message only when none is scheduled. `handleMessage` drains the queue until it is empty or the
 * `maxDispatchMillis` budget is spent; when the budget runs out it posts a fresh message and
 * yields the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class EventQueueHandler extends Handler implements EventPoster {

    public final int maxDispatchMillis;
    public final EventSubscriber subscriber;

    public final EventQueue queue;

    /** true if a message is queued with {@link #sendMessage(Message)} */
    public boolean scheduled;

    public EventQueueHandler(EventSubscriber subscriber, Looper looper, int maxDispatchMillis) {
        super(looper);
        this.subscriber = subscriber;
        this.maxDispatchMillis = maxDispatchMillis;
        this.queue = new EventQueue();
    }

    @Override
    public void enqueue(SubscriptionKey key, Object event) {
        // The event is wrapped before taking the lock, which keeps the synchronized section short.
        PendingEvent pendingEvent = PendingEvent.obtain(key, event);

        synchronized (this) {
            queue.enqueue(pendingEvent);

            // Posting happens only when no message is pending, so a burst of enqueues leads to one
            // `handleMessage` call.
            if (!scheduled) {
                scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new SdkException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingEvent events = queue.poll();
                if (events == null) {
                    // `enqueue` adds and tests `scheduled` under this lock. Polling again here
                    // means an event added just after the first empty poll is either dispatched
                    // now or finds `scheduled` still true and relies on this loop.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        events = queue.poll();
                        if (events == null) {
                            scheduled = false;
                            return;
                        }
                    }
                }
                subscriber.dispatch(events);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // For example, with a budget of 10 ms, if events have taken 12 ms so far, the
                // handler posts a new message and returns so other looper messages can run.
                if (timeInMethod >= maxDispatchMillis) {
                    if (!sendMessage(obtainMessage())) {
                        throw new SdkException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // When an exception ends dispatch, `scheduled` becomes false, so the next `enqueue`
            // posts a new message instead of waiting forever.
            scheduled = rescheduled;
        }
    }
}
