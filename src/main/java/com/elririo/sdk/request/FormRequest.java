/*
 * Base for requests sent with method code 0 and no body of their own. Every common and subclass
 * parameter, including keycode, is copied into the request headers as a string, with null values
 * becoming empty strings.
 */
package com.elririo.sdk.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class FormRequest<T> extends ApiRequest<T> {

    public FormRequest(String url, ResponseListener<T> handler) {
        super(0, url, handler);
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=UTF-8";
    }

    @Override
    public Map<String, String> getHeaders() throws JSONException {
        Map<String, String> headers = new HashMap<>();
        // buildCommonParams runs on every getHeaders call, so the signature is recomputed from the
        // current values each time.
        for (Map.Entry<String, Object> entry : buildCommonParams().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            headers.put(key, value == null ? "" : valueToString(value));
        }
        return headers;
    }
}
