/*
 * Replaces the growth of ByteArrayOutputStream with pooled arrays: each growth takes a bigger
 * buffer from the pool and gives the old one back, and close returns the last one.
 */
package com.elririo.sdk.request2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream whose buffers come from, and go back to, a {@link BytePool}.
 */
public class PooledOutputStream extends ByteArrayOutputStream {
    private static final int DEFAULT_SIZE = 256;
    private final BytePool pool;

    public PooledOutputStream(BytePool pool) {
        this(pool, DEFAULT_SIZE);
    }

    public PooledOutputStream(BytePool pool, int size) {
        this.pool = pool;
        buf = this.pool.get(Math.max(size, DEFAULT_SIZE));
    }

    @Override
    public void close() throws IOException {
        pool.release(buf);
        buf = null;
        super.close();
    }

    private void expand(int i) {
        if (count + i <= buf.length) {
            return;
        }
        // Doubles the needed size: with 1000 bytes written into a 1024-byte buffer and 100 more to
        // write, it asks the pool for 2200 bytes.
        byte[] newbuf = pool.get((count + i) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        pool.release(buf);
        buf = newbuf;
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing here first leaves the superclass enough room, so it never grows the array
        // itself.
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }
}
