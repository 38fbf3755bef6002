/*
 * Interceptor contract: intercept receives a Chain, which exposes the current request, the
 * connection (possibly null) and the three timeouts. The Chain's proceed passes a request onward
 * and returns the resulting response.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    public interface Chain {
        int connectTimeoutMillis();

        @Nullable
        Connection connection();

        Request request();

        Response proceed(Request request) throws IOException;

        int readTimeoutMillis();

        int writeTimeoutMillis();
    }
}
