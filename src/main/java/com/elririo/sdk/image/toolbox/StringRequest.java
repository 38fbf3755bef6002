/*
 * A request whose body is decoded as UTF-8 text. Every response becomes a success, because the
 * decoder replaces malformed bytes instead of rejecting them.
 */
package com.elririo.sdk.image.toolbox;

import com.elririo.sdk.request2.HttpNetworkResponse;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.Result;

import java.nio.charset.StandardCharsets;

/**
 * A request whose answer is read as UTF-8 text.
 */
public class StringRequest extends Request<String> {

    public StringRequest(int method, String url, Result.Callback<String> callback) {
        super(method, url, callback);
    }

    @Override
    public Result<String> parseNetworkResponse(HttpNetworkResponse response) {
        return Result.success(new String(response.data, StandardCharsets.UTF_8));
    }
}
