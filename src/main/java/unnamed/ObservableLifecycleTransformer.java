/*
 * Ends an Observable or Flowable stream as soon as a given signal Observable emits, by applying
 * takeUntil with that signal. One instance serves both stream types, and two instances count as
 * equal when their signals are equal.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import org.reactivestreams.Publisher;

import java.util.Objects;

@ParametersAreNonnullByDefault
public final class ObservableLifecycleTransformer
        implements ObservableTransformer, FlowableTransformer {

    public final Observable<?> observable;

    public ObservableLifecycleTransformer(Observable<?> observable) {
        Objects.requireNonNull(observable, "observable == null");

        this.observable = observable;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // takeUntil completes the result and disposes the upstream on the first item from the
        // signal.
        return upstream.takeUntil(this.observable);
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // The signal is first converted to a Flowable using LATEST backpressure, so a slow
        // consumer keeps only the newest pending signal item.
        return upstream.takeUntil(this.observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || ObservableLifecycleTransformer.class != o.getClass()) {
            return false;
        }

        ObservableLifecycleTransformer that = (ObservableLifecycleTransformer) o;

        // Equality and hashCode both delegate to the signal, which keeps them consistent for use
        // in hashed collections.
        return this.observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        return this.observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{observable=" + this.observable + "}";
    }
}
