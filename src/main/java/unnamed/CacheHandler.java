/*
 * Callback given a URL and its response headers that returns a boolean verdict.
 */
package unnamed;

import java.util.Map;

/**
 * 描述:缓存拦截
 */

public interface CacheHandler {
    boolean handleCache(String url, Map<String, String> responseHeaders);
}
