/*
 * Wraps java.net.URLConnection behind the HttpConnection interface, and ConnectionFactory creates
 * one wrapper per URL from shared ConnectionOptions. The constructor only opens the connection
 * object and applies the proxy and timeouts; execute() makes the actual network connection.
 * Headers and the request method must be set before execute(), because URLConnection rejects
 * request changes once connected. The HTTP-only calls check the connection type and return 0 or
 * false for other URL schemes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUrlConnection implements HttpConnection {

    public URLConnection connection;

    public HttpUrlConnection(String url, ConnectionOptions options) throws IOException {
        this(new URL(url), options);
    }

    public HttpUrlConnection(URL url, ConnectionOptions options) throws IOException {
        // The static getters dereference options, so every call to them sits behind this null
        // check.
        if (options != null && ConnectionOptions.getProxy(options) != null) {
            this.connection = url.openConnection(ConnectionOptions.getProxy(options));
        } else {
            this.connection = url.openConnection();
        }
        if (options != null) {
            // Timeouts keep the URLConnection defaults unless a value was set. The values are in
            // milliseconds.
            if (ConnectionOptions.getReadTimeout(options) != null) {
                connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
            }
            if (ConnectionOptions.getConnectTimeout(options) != null) {
                connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
            }
        }
    }

    @Override
    public void addHeader(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    @Override
    public void closeStream() {
        try {
            // getInputStream may itself connect and read the response. Any IOException from that
            // or from closing is ignored.
            this.connection.getInputStream().close();
        } catch (IOException ex) {
            // do nothing
        }
    }


    @Override
    public Map<String, List<String>> getRequestProperties() {
        return this.connection.getRequestProperties();
    }

    @Override
    public void execute() throws IOException {
        this.connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        URLConnection conn = this.connection;
        // A non-HTTP connection, such as a file URL, reports 0 instead of a status code.
        if (conn instanceof HttpURLConnection) {
            return ((HttpURLConnection) conn).getResponseCode();
        }
        return 0;
    }

    @Override
    public String getResponseHeaderField(String name) {
        return this.connection.getHeaderField(name);
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.connection.getHeaderFields();
    }

    @Override
    public boolean isExpired(String type, long lastCreate) {
        // This always returns false, so no response is ever treated as expired by this check.
        return false;
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        URLConnection conn = this.connection;
        // When the connection is not HTTP, this returns false without changing anything. An
        // unknown method name throws ProtocolException.
        if (conn instanceof HttpURLConnection) {
            ((HttpURLConnection) conn).setRequestMethod(method);
            return true;
        }
        return false;
    }

    public static class ConnectionOptions {

        public java.net.Proxy proxy;
        public Integer readTimeout;
        public Integer connectTimeout;

        public static Proxy getProxy(ConnectionOptions options) {
            return options.proxy;
        }

        public static Integer getReadTimeout(ConnectionOptions options) {
            return options.readTimeout;
        }

        public static Integer getConnectTimeout(ConnectionOptions options) {
            return options.connectTimeout;
        }
    }

    public static class ConnectionFactory implements ClientFactory.Factory {
        public final HttpUrlConnection.ConnectionOptions options;

        public ConnectionFactory() {
            // Null options mean no proxy and default timeouts for every connection this factory
            // creates.
            this(null);
        }

        public ConnectionFactory(HttpUrlConnection.ConnectionOptions options) {
            this.options = options;
        }

        @Override
        public HttpConnection create(String url) throws IOException {
            return new HttpUrlConnection(url, options);
        }
    }
}
