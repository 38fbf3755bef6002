package unnamed;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor for the response cache: a request that allows caching gets a response
 * that may be kept for a minute. {@link NetworkModule} provides it but adds it to no client.
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Requests sent with no-store get the server's response unchanged.
        if (request.cacheControl().noStore()) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", new CacheControl.Builder()
                        .maxAge(60, java.util.concurrent.TimeUnit.SECONDS).build().toString())
                .build();
    }
}
