/*
 * A network interceptor that performs the HTTP exchange for one request: it writes the headers and
 * optionally the body, then reads the response headers and attaches a body. It casts the chain to
 * RealInterceptorChain and uses its exchange() directly, so it must run where that exchange is
 * already set. Calls on the Exchange follow OkHttp's sequence: headers, then the body or
 * noRequestBody, then finishRequest, responseHeadersStart, readResponseHeaders, responseHeadersEnd
 * and openResponseBody.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.BufferedSink;
import okio.Okio;

public final class RequestResponseInterceptor implements Interceptor {

    /**
     * When true, a 101 response gets an empty body instead of a body opened on the connection
     * stream.
     */
    private final boolean forWebSocket;

    public RequestResponseInterceptor(final boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }


    @Override
    public Response intercept(final Chain chain) throws IOException {
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        final Exchange streamAllocation = realChain.exchange();
        Request request = realChain.request();
        // Taken before any header is written, this value becomes sentRequestAtMillis on the
        // response.
        long sentRequestMillis = System.currentTimeMillis();
        streamAllocation.writeRequestHeaders(request);

        Response.Builder responseBuilder = null;
        boolean responseHeadersStarted = false;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // For Expect: 100-continue, the headers are flushed and a response is read early.
            // readResponseHeaders(true) returns null on a 100 Continue reply, which leaves
            // responseBuilder null and lets the body be sent.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                streamAllocation.flushRequest();
                streamAllocation.responseHeadersStart();
                responseBuilder = streamAllocation.readResponseHeaders(true);
                responseHeadersStarted = true;
            }

            if (responseBuilder == null) {
                // A duplex body is written to a sink that is not closed here. finishRequest is
                // also skipped below for duplex bodies, so the request side stays open.
                if (request.body().isDuplex()) {
                    streamAllocation.flushRequest();
                    BufferedSink bufferedRequestBody = Okio.buffer(streamAllocation.createRequestBody(request, true));
                    request.body().writeTo(bufferedRequestBody);
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    BufferedSink bufferedRequestBody = Okio.buffer(
                        streamAllocation.createRequestBody(request, false));
                    request.body().writeTo(bufferedRequestBody);
                    bufferedRequestBody.close();
                }
            } else {
                // The server replied without 100 Continue, so the body is never sent. On a
                // connection that is not multiplexed (HTTP/1), the stream cannot be reused after
                // an unsent body, so no further exchanges are placed on it.
                streamAllocation.noRequestBody();
                if (!streamAllocation.connection().isMultiplexed()) {
                    streamAllocation.noNewExchangesOnConnection();
                }
            }
        } else {
            streamAllocation.noRequestBody();
        }

        if (request.body() == null || !request.body().isDuplex()) {
            streamAllocation.finishRequest();
        }

        if (!responseHeadersStarted) {
            streamAllocation.responseHeadersStart();
        }

        if (responseBuilder == null) {
            responseBuilder = streamAllocation.readResponseHeaders(false);
        }

        Response response = responseBuilder
            .request(request)
            .handshake(streamAllocation.connection().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build();

        int code = response.code();
        // A 100 status reaching this point, for example one sent without Expect, is discarded, and
        // the headers are read again to get the final response.
        if (code == 100) {
            // Try again to read the actual response
            response = streamAllocation.readResponseHeaders(false)
                .request(request)
                .handshake(streamAllocation.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();

            code = response.code();
        }

        streamAllocation.responseHeadersEnd(response);

        if (forWebSocket && code == 101) {
            // Connection is upgrading; attach an empty body.
            response = response.newBuilder()
                .body(Util.EMPTY_RESPONSE)
                .build();
        } else {
            response = response.newBuilder()
                .body(streamAllocation.openResponseBody(response))
                .build();
        }

        // Connection: close on either the request or the response stops the connection from being
        // reused after this exchange.
        if ("close".equalsIgnoreCase(response.request().header("Connection")) || "close".equalsIgnoreCase(response.header("Connection"))) {
            streamAllocation.noNewExchangesOnConnection();
        }

        // A 204 or 205 response with a positive length, for example 10, raises ProtocolException
        // instead of being returned. A length of -1, meaning unknown, passes.
        if ((code == 204 || code == 205) && response.body().contentLength() > 0) {
            throw new ProtocolException(
                "HTTP " + code + " had non-zero Content-Length: " + response.body()
                    .contentLength());
        }
        return response;
    }
}
