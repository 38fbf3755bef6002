/*
 * Stores cached HTTP responses by string id. Each CacheEntry holds the body bytes, etag, response
 * headers and timing values, and is Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface HttpCacheStore {

    CacheEntry get(String id);

    void put(String id, CacheEntry entry);

    void remove(String id);

    void clear();

    class CacheEntry implements Serializable {

        public byte[] data;

        public String etag;

        public long timestamp, expireTime;

        public Map<String, List<String>> headers = Collections.EMPTY_MAP;

        /**
         * An entry stays valid while the current milliseconds are at or below expireTime; the
         * boundary is inclusive.
         */
        public boolean isValid() {
            return System.currentTimeMillis() <= this.expireTime;
        }

    }

}
