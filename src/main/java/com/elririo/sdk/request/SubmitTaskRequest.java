/*
 * Submits one task step's answer for an ad, identified by item and group ids, together with the
 * time spent, as a JSON body. The reply carries no payload: parseResponse wraps it with a null
 * value, so only the response code matters.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitTaskRequest extends JsonBodyRequest<ApiResponse<Object>> {

    public String groupId;
    public String answer;
    public long duration;
    public String itemId;
    public String adId;

    public SubmitTaskRequest(String adId, String itemId, String groupId, long duration, String answer, ResponseListener<ApiResponse<Object>> handler) {
        super(baseUrl + "/adwall/api/cpa/submitTask", handler);
        this.adId = adId;
        this.itemId = itemId;
        this.groupId = groupId;
        this.duration = duration;
        this.answer = answer;
    }

    @Override
    public ApiResponse<Object> parseResponse(JSONObject data) {
        return ApiResponse.of(data, null);
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        params.put("adid", adId);
        params.put("itemId", itemId);
        params.put("groupId", groupId);
        // A null answer is left out of the body, because JSONObject.put drops null values.
        params.put("answer", answer);
        params.put("duration", duration);
    }
}
