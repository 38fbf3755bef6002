package com.elririo.sdk.request2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Pool of byte buffers, so that reads reuse arrays rather than allocate new ones. Holds at most
 * sizeLimit bytes; the oldest buffers are dropped first.
 */
public class BytePool {
    /**
     * Orders by length, so buffersBySize stays ascending and get hands out the smallest buffer
     * that fits.
     */
    private static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    /**
     * Every pooled buffer is in both lists, so each add or remove must update both lists and
     * currentSize.
     */
    private final List<byte[]> buffersByLastUse = new LinkedList<>();
    private final List<byte[]> buffersBySize = new ArrayList<>(64);
    private final int sizeLimit;
    private int currentSize = 0;

    public BytePool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Returns a buffer of at least len bytes, from the pool when one fits.
     */
    public synchronized byte[] get(int len) {
        for (int i = 0; i < buffersBySize.size(); i++) {
            byte[] buf = buffersBySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffersBySize.remove(i);
                // remove(Object) matches by equals, which for arrays is identity, so this removes
                // exactly this buffer.
                buffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * Gives a buffer back; buffers larger than the pool are dropped.
     */
    public synchronized void release(byte[] buf) {
        // A buffer larger than the whole pool could never stay, so it is dropped at once.
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        buffersByLastUse.add(buf);
        int pos = Collections.binarySearch(buffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        buffersBySize.add(pos, buf);
        currentSize += buf.length;
        // Evicts the buffers released earliest. For example, with a limit of 4096 and 3000 bytes
        // pooled, releasing 2048 makes 5048, and old buffers go until at most 4096 remain.
        while (currentSize > sizeLimit) {
            byte[] old = buffersByLastUse.remove(0);
            buffersBySize.remove(old);
            currentSize -= old.length;
        }
    }
}
