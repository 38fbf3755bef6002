package unnamed;

import java.net.Proxy;

final class RequestLines {
    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    static String buildRequestLine(
            yv1 request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.g());
        result.append(' ');
        if (shouldSendToProxy(request, proxyType)) {
            result.append(request.j());
        } else {
            result.append(requestPath(request.j()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    private static boolean shouldSendToProxy(
            yv1 request, Proxy.Type proxyType) {
        return !request.f() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request. Includes the query component if it exists.
     */
    static String requestPath(rv1 url) {
        String path = url.h();
        String query = url.j();
        // Path "/a" with query "x=1" gives "/a?x=1". A null query gives just "/a".
        return query != null ? (path + '?' + query) : path;
    }
}
