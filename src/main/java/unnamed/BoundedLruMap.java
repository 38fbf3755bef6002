/*
 * A LinkedHashMap that drops its eldest entry once it holds more than maxSize entries. With access
 * order on, as in the two shorter constructors, the eldest entry is the one least recently read or
 * written.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLruMap<K, T> extends LinkedHashMap<K, T> {
    public int maxSize;

    public BoundedLruMap() {
        this(4, 4);
    }

    public BoundedLruMap(int initialCapacity, int maxSize) {
        this(initialCapacity, maxSize, true);
    }

    public BoundedLruMap(int initialCapacity, int maxSize, boolean accessOrder) {
        super(initialCapacity, (float) 0.75, accessOrder);
        setMaxSize(maxSize);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, T> eldest) {
        // LinkedHashMap checks this after each put. With maxSize 4, adding a fifth key makes size
        // 5, and 5 > 4, so the eldest entry is evicted.
        return size() > maxSize;
    }
}
