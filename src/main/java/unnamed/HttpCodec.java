package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  HttpResponse createRequestBody(Request request, long contentLength) throws IOException;

  RealConnection carrier();

  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  /**
   * The builder may be null, so callers must check it before building a response.
   */
  @Nullable
  Chain.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  Source openResponseBody(Chain chain) throws IOException;

  /**
   * Stops the exchange carried by carrier().
   */
  void cancel();

  long reportedContentLength(Chain chain) throws IOException;
}
