/*
 * Builds an HTTP/1.1 request line. It uses the full URL only for plain HTTP sent through an HTTP
 * proxy, and the path with its query otherwise.
 */
package unnamed;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

final class RequestLines {
    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    static String buildRequestLine(
            Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (shouldSendToProxy(request, proxyType)) {
            result.append(request.url());
        } else {
            // Example: a GET for path /a with query b=1 and no proxy yields "GET /a?b=1 HTTP/1.1";
            // without a query it yields "GET /a HTTP/1.1".
            result.append(requestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    private static boolean shouldSendToProxy(
            Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request. Includes the query component if it exists.
     */
    static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? (path + '?' + query) : path;
    }
}
