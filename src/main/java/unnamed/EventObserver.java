/*
 * Callback set for a stream: its subscription, each item, then completion or failure.
 */
package unnamed;

public interface EventObserver<T> {
    void onComplete();

    void onError(Throwable event);

    void onNext(T event);

    void onSubscribe(Subscription event);
}
