/*
 * Forwards every Timeout2 operation to a replaceable delegate, so callers keep one object while
 * the timeout underneath can be swapped. A null delegate is rejected both by the constructor and
 * by setDelegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DelegatingTimeout extends Timeout2 {
    public Timeout2 delegate;

    public DelegatingTimeout(Timeout2 delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public Timeout2 timeout(long time) {
        // This returns the delegate's own result rather than this, so chained calls carry on
        // against the delegate.
        return this.delegate.timeout(time);
    }

    @Override
    public Timeout2 deadline(long duration, TimeUnit timeUnit) {
        return this.delegate.deadline(duration, timeUnit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public long deadlineNanos() {
        return this.delegate.deadlineNanos();
    }

    @Override
    public Timeout2 clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout2 clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    /**
     * Returns this so that calls can be chained. Operations already forwarded are not moved to the
     * new delegate.
     */
    public final DelegatingTimeout setDelegate(Timeout2 delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            this.delegate = delegate;
            return this;
        }
    }

    public final Timeout2 delegate() {
        return this.delegate;
    }
}
