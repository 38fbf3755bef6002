/*
 * Single-consumer work queue. enqueue adds a non-null item under the queue's monitor and starts a
 * ConsumerThread if none is recorded, and that thread hands items to the consumer one at a time.
 * The thread reads idleTimeoutMs and needsStartupDelay, and it clears consumerThread when it
 * exits.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Queue;

public final class BackgroundQueue<E> {
    
    public final Consumer<E> consumer;
    public int idleTimeoutMs = 17000;
    public boolean needsStartupDelay = true;
    
    public Thread consumerThread = null;
    public final Queue<E> queue = new LinkedList<>();
    
    public BackgroundQueue(Builder<E> builder) {
        this.consumer = builder.consumer;
    }
    
    public final void enqueue(E item) {
        if (item == null) {
            return;
        }

        synchronized (queue) {
            this.queue.offer(item);

            // The field is checked and set under the same lock the consumer thread uses to clear
            // it, so at most one consumer thread runs per queue.
            if (this.consumerThread == null) {
                this.consumerThread = new ConsumerThread(this);
                this.consumerThread.start();
            }

            this.queue.notify();
        }
    }
    
    public static final class Builder<E> {
        public Consumer<E> consumer = null;
    }
    
    public interface Consumer<E> {
        void accept(E item);
    }
}
