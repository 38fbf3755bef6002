/*
 * Submits answers for several task steps of one ad in a single JSON body, together with the
 * elapsed duration. Each TaskRecord becomes an object of itemId, groupId and answer in the list
 * array. The reply's data field is returned as a string.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.TaskRecord;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitTaskListRequest extends JsonBodyRequest<ApiResponse<String>> {

    public long duration;
    public List<TaskRecord> taskItems;
    public String adId;

    public SubmitTaskListRequest(String adId, long duration, List<TaskRecord> taskItems, ResponseListener<ApiResponse<String>> handler) {
        super(baseUrl + "/adwall/api/cpa/submitTaskList", handler);
        this.adId = adId;
        this.duration = duration;
        this.taskItems = taskItems;
    }

    @Override
    public ApiResponse<String> parseResponse(JSONObject data) {
        // getString on the whole reply reads its data field as the payload.
        return ApiResponse.of(data, getString(data, "data"));
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        params.put("adid", adId);
        params.put("duration", duration);
        // With a null or empty taskItems, the list key is left out entirely rather than sent as an
        // empty array.
        if (taskItems != null && taskItems.size() > 0) {
            JSONArray array = new JSONArray();
            for (TaskRecord item : taskItems) {
                JSONObject object = new JSONObject();
                // JSONObject.put drops null getter results, so such a field is missing from that
                // entry.
                object.put("itemId", item.getItemId());
                object.put("groupId", item.getGroupId());
                object.put("answer", item.getAnswer());
                array.put(object);
            }
            params.put("list", array);
        }
    }
}
