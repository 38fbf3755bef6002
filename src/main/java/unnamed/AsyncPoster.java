/*
 * Hands each subscriber event to the bus's executor so delivery happens off the posting thread.
 * Each onResult queues one post and submits this runnable once, and each run takes exactly one
 * post, so queue entries and tasks stay paired.
 */
package unnamed;

/**
 * Posts events in background.
 */
public class AsyncPoster implements Runnable, Subscriber {

    public final PendingPostQueue queue;
    public final EventBus2 eventBus;

    public AsyncPoster(EventBus2 eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void onResult(EventTopic subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            // An empty queue here means a run happened without a matching enqueue.
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
