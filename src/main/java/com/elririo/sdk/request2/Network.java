/*
 * Turns one Request into an HttpURLConnection exchange: the request's headers, a POST body when
 * the method is 1, then the status, the full body read through pooled buffers and the first value
 * of each header; errors leave as exceptions and the connection is disconnected in every case.
 */
package com.elririo.sdk.request2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a {@link Request} over HttpURLConnection and reads the whole answer. A status of 400 or
 * more is an error.
 */
public class Network {
    /**
     * Applied to connecting and to reading separately.
     */
    public static final int TIMEOUT_MS = 15000;
    public final BytePool pool;

    public Network(BytePool pool) {
        this.pool = pool;
    }

    public HttpNetworkResponse performRequest(Request<?> request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Any method other than 1 is sent as GET, even if the request has a body.
            if (request.getMethod() == 1) {
                connection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int status = connection.getResponseCode();
            // HttpURLConnection returns -1 when the answer is not valid HTTP.
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Error answers come through getErrorStream, which may be null; readAll turns that
            // into an empty array.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readAll(in);
            // The body is read first, so the stream is drained and closed before the exception
            // leaves.
            if (status >= 400) {
                throw new RequestException("http status " + status, status);
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line and is left out; headers with several values
                // keep only the first.
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            return new HttpNetworkResponse(status, data, headers);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks into a PooledOutputStream and returns a copy of what
     * was written, so both pooled buffers can go back to the pool in the finally block.
     */
    private byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        PooledOutputStream out = new PooledOutputStream(pool);
        byte[] buffer = pool.get(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            pool.release(buffer);
            in.close();
            out.close();
        }
    }
}
