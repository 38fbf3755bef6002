/*
 * Implements a_2 by passing each of its four calls, with arguments and return values unchanged, to
 * the object held in the public delegate field.
 */
package unnamed;

import java.util.Map;

import ms.bd.c.m1.a_2;

public final class ForwardingCallback implements a_2 {
    /**
     * Read on every call, so reassigning it redirects all later calls.
     */
    public a_2 delegate;

    public ForwardingCallback(a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Map<String, String> c(String s, byte[] bytes) {
        return delegate.c(s, bytes);
    }

    @Override
    public void d(String s) {
        delegate.d(s);
    }

    @Override
    public String b() {
        return delegate.b();
    }

    @Override
    public void a(String s) {
        delegate.a(s);
    }
}
