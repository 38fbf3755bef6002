/*
 * Describes an outgoing HTTP request: its target, method, headers, body, timeouts, retry count and
 * redirect policy.
 */
package unnamed;

import java.util.Map;

public interface HttpRequest {
    int getConnectTimeout();

    String getHost();

    Map<String, String> getHeaders();

    String getMethod();

    int getReadTimeout();

    String getUrl();

    int getRetryCount();

    boolean isRedirectEnabled();

    String getBody();
}
