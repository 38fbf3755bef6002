package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * One HTTP connection as HttpUrlConnection serves it: request headers and method, the call, and
 * the response's code, headers and body.
 */
public interface HttpConnection {

    /**
     * Headers added here appear in getRequestProperties.
     */
    void addHeader(String name, String value);

    void closeStream();

    Map<String, List<String>> getRequestProperties();

    void execute() throws IOException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String name);

    Map<String, List<String>> getResponseHeaderFields();

    /**
     * Tells whether a connection of the given type, created at lastCreate, may no longer be used.
     */
    boolean isExpired(String type, long lastCreate);

    /**
     * A method the connection rejects surfaces as ProtocolException, as with
     * HttpURLConnection.setRequestMethod.
     */
    boolean setRequestMethod(String method) throws ProtocolException;
}
