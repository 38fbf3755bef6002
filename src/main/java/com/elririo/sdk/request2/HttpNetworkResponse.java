package com.elririo.sdk.request2;

import java.util.Map;

/**
 * Status code, headers and body of one HTTP exchange.
 */
public class HttpNetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public HttpNetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
