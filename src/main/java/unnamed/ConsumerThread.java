/*
 * Worker that drains a BackgroundQueue; it is started by the queue's enqueue.
 */
package unnamed;

public final class ConsumerThread extends Thread {
    public final BackgroundQueue owner;

    public ConsumerThread(final BackgroundQueue that) {
        this.owner = that;
    }

    @Override
    public final void run() {
        InfocLogger.log("创建消费队列线程");
        // startup delay
        if (this.owner.needsStartupDelay) {
            this.owner.needsStartupDelay = false;

            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        do {
            Object next = null;

            synchronized (this.owner.queue) {
                if (this.owner.queue.isEmpty()) {
                    try {
                        // Waits up to idleTimeoutMs (17000 by default) for a notify from enqueue.
                        // If the queue is still empty afterwards, or the wait is interrupted, the
                        // thread clears the owner's reference under the lock and ends, so the next
                        // enqueue starts a new thread.
                        this.owner.queue.wait(this.owner.idleTimeoutMs);

                        if (this.owner.queue.isEmpty()) {
                            this.owner.consumerThread = null;
                            return;
                        }
                    } catch (InterruptedException e) {
                        this.owner.consumerThread = null;
                        return;
                    }
                }

                next = this.owner.queue.poll();
            }

            // The item is handed over outside the lock, so enqueue is not blocked while the
            // consumer runs. With a null consumer, items are removed and dropped.
            if (this.owner.consumer != null) {
                this.owner.consumer.accept(next);
            }
        } while (true);
    }
}
