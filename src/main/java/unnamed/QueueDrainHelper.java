/*
 * Serializes value and terminal signals to an observer or subscriber, using a shared AtomicInteger
 * as a work-in-progress counter and an ErrorCollector that gathers errors. Each method has two
 * overloads that differ only in the receiving type. emitValue delivers a value only when nobody
 * holds the counter; a terminal or error call that arrives meanwhile bumps the counter, and the
 * emitter then delivers the terminal event itself after its onNext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class QueueDrainHelper {
    public static void drainTerminal(final EventObserver<?> observer, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        // Only the caller that moves the counter from 0 delivers the terminal event; if an emitter
        // is mid-onNext, the increment hands that job to the emitter.
        if (atomicInteger.getAndIncrement() == 0) {
            final Throwable error = errors.terminate();
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }
    
    public static void drainTerminal(final EventSubscriber<?> subscriber, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        if (atomicInteger.getAndIncrement() == 0) {
            final Throwable error = errors.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }
    
    public static void drainError(final EventObserver<?> observer, final Throwable t, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        // When addError returns false, the error goes to the global error hook instead of the
        // receiver.
        if (errors.addError(t)) {
            if (atomicInteger.getAndIncrement() == 0) {
                observer.onError(errors.terminate());
            }
        }
        else {
            ErrorHooks.onError(t);
        }
    }
    
    public static void drainError(final EventSubscriber<?> subscriber, final Throwable t, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        if (errors.addError(t)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(errors.terminate());
            }
        }
        else {
            ErrorHooks.onError(t);
        }
    }
    
    public static <T> void emitValue(final EventObserver<? super T> observer, final T t, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        // The plain get skips the atomic attempt when the counter is already busy; a value
        // arriving while busy is dropped, not queued.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            observer.onNext(t);
            // A non-zero result means a terminal call incremented the counter during onNext, e.g.
            // 1 rose to 2 and decrements to 1, so this thread must emit the error or completion.
            if (atomicInteger.decrementAndGet() != 0) {
                final Throwable error = errors.terminate();
                if (error != null) {
                    observer.onError(error);
                }
                else {
                    observer.onComplete();
                }
            }
        }
    }
    
    public static <T> void emitValue(final EventSubscriber<? super T> subscriber, final T t, final AtomicInteger atomicInteger, final ErrorCollector errors) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                final Throwable error = errors.terminate();
                if (error != null) {
                    subscriber.onError(error);
                }
                else {
                    subscriber.onComplete();
                }
            }
        }
    }
}
