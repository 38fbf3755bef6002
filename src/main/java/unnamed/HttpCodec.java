/*
 * Declares the operations an implementation provides for one HTTP exchange over an OkHttp
 * connection. These cover writing request headers and an optional request body, flushing and
 * finishing the request, reading response headers, opening the response body source, and
 * cancelling.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Source;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  HttpResponse createRequestBody(Request request, long contentLength) throws IOException;

  RealConnection carrier();

  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  @Nullable
  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  Source openResponseBody(Response chain) throws IOException;

  void cancel();

  long reportedContentLength(Response chain) throws IOException;
}
