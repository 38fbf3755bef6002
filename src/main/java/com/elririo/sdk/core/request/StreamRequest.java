/*
 * Wraps the whole downloaded body, already held as a byte array, in an input stream for the caller
 * to decode. It answers false to the base request's question of whether to deliver on the main
 * thread.
 */
package com.elririo.sdk.core.request;

import com.elririo.sdk.request2.HttpNetworkResponse;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.Result;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A request whose answer is handed on as a stream (image bytes to decode).
 */
public class StreamRequest extends Request<InputStream> {

    public StreamRequest(int method, String url, Result.Callback<InputStream> callback) {
        super(method, url, callback);
    }

    @Override
    public boolean shouldDeliverOnMain() {
        return false;
    }

    @Override
    public Result<InputStream> parseNetworkResponse(HttpNetworkResponse response) {
        return Result.success(new ByteArrayInputStream(response.data));
    }
}
