/*
 * Base for requests sent with method code 1, whose parameters, including keycode, are serialized
 * into one JSON object as the body.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.request2.Result;

import java.util.Map;

import org.json.JSONObject;

public abstract class JsonBodyRequest<T> extends ApiRequest<T> {
    public JsonBodyRequest(String url, ResponseListener<T> handler) {
        super(1, url, handler);
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : buildCommonParams().entrySet()) {
                // JSONObject.put drops entries whose value is null, so those keys are absent from
                // the body.
                json.put(entry.getKey(), entry.getValue());
            }
            return json.toString().getBytes(getParamsEncoding());
        } catch (Exception ex) {
            deliverError(Result.failure(ex));
            return null;
        }
    }
}
