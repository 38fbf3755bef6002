/*
 * Okio Source that passes every read, timeout and close call unchanged to the wrapped source, so a
 * subclass can override just the calls it needs to change.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** Wraps a {@linkplain Source source}, forwarding all method calls directly to it. */
public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        // A null delegate is rejected here, so the forwarding methods can call it without
        // checking.
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    public final Source getDelegate() {
        return delegate;
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override public Timeout timeout() {
        return delegate.timeout();
    }

    @Override public void close() throws IOException {
        delegate.close();
    }

    @Override public String toString() {
        // For example, a subclass named Counting that wraps a source printing as X prints
        // Counting(X).
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
