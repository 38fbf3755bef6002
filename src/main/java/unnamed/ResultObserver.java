package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * A subscriber that is also the {@code Disposable} of its subscription: callers keep it to cancel
 * a running countdown or request. RxJava 2's {@link DisposableSubscriber} does the work.
 */
public abstract class ResultObserver<T> extends DisposableSubscriber<T> {
}
