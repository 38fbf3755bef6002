/*
 * Abstracts network sending: a plain request with a parameter map, and an upload of raw bytes with
 * a timeout. Both take a string key and report through a RequestCallback.
 */
package unnamed;

import java.util.Map;

public interface RequestSender {
    /**
     * 普通请求
     */
    void request(String key, String url, Map<String, Object> params, final RequestCallback requestCallback);

    /**
     * 上传请求
     */
    void upload(String key, byte[] data, String url, int timeout, final RequestCallback requestCallback);
}
