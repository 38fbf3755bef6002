package com.elririo.sdk.http;

import com.elririo.sdk.request2.HttpNetworkResponse;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.Result;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A request whose answer is a JSON object.
 */
public abstract class BaseRequest extends Request<JSONObject> {

    public BaseRequest(int method, String url, Result.Callback<JSONObject> callback) {
        super(method, url, callback);
    }

    @Override
    public Result<JSONObject> parseNetworkResponse(HttpNetworkResponse response) {
        try {
            // The body must be a JSON object. An array or invalid text returns a failure instead
            // of throwing.
            return Result.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return Result.failure(e);
        }
    }

    /**
     * The value of key, or null when the object or the value is missing or JSON null.
     */
    public static String getString(JSONObject json, String key) {
        // isNull is also true for a missing key, so an absent value gives null rather than the ""
        // of optString.
        if (json == null || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /**
     * The value of key as a Long, or null when the object or the value is missing or JSON null.
     */
    public static Long getLong(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        // optLong also turns a numeric string into a number. A value that is not numeric gives 0.
        return json.optLong(key);
    }
}
