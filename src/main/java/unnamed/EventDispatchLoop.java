/*
 * Delivers events one at a time. onResult queues each post and, if no loop is running, starts this
 * one on the dispatcher's executor. run then drains the queue, invoking subscribers on that single
 * worker.
 */
package unnamed;

import java.util.logging.Level;

public final class EventDispatchLoop implements Runnable, Subscriber {

	public final EventBus2 dispatcher;
	public final PendingPostQueue queue;
	public volatile boolean running;

	public EventDispatchLoop(EventBus2 dispatcher) {
		this.dispatcher = dispatcher;
		queue = new PendingPostQueue();
	}

	@Override
	public void onResult(EventTopic subscriber, Object event) {
		PendingPost pendingPost = PendingPost.obtainPendingPost(subscriber, event);
		synchronized (this) {
			queue.enqueue(pendingPost);
			if (!running) {
				running = true;
				dispatcher.getExecutorService().execute(this);
			}
		}
	}

	@Override
	public void run() {
		try {
			while (true) {
				PendingPost pendingPost = queue.poll(1000);
				if (pendingPost == null) {
					// onResult enqueues under this same lock, so repeating the poll here means a
					// post added just after the timed poll came back empty is either found now or
					// sees running false and starts a new loop.
					synchronized (this) {
						pendingPost = queue.poll();
						if (pendingPost == null) {
							running = false;
							return;
						}
					}
				}
				dispatcher.invokeSubscriber(pendingPost);
			}
		} catch (InterruptedException e) {
			dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
		} finally {
			running = false;
		}
	}
}
