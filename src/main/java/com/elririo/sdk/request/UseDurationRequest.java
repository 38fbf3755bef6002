/*
 * Reports how long an ad's app, named by package, was used, sent as a JSON body; the reply's data
 * field is read as a boolean.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UseDurationRequest extends JsonBodyRequest<ApiResponse<Boolean>> {

    public String packageName;
    public long duration;
    public String adId;

    public UseDurationRequest(String adId, String packageName, long duration, ResponseListener<ApiResponse<Boolean>> handler) {
        super(baseUrl + "/adwall/api/cpa/useDuration", handler);
        this.adId = adId;
        this.packageName = packageName;
        this.duration = duration;
    }

    @Override
    public ApiResponse<Boolean> parseResponse(JSONObject data) {
        // optBoolean yields false when data is missing or not a boolean, so an absent flag reads
        // as false.
        return ApiResponse.of(data, data.optBoolean("data"));
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        params.put("adid", adId);
        params.put("packageName", packageName);
        params.put("duration", duration);
    }
}
