/*
 * Tells the server that a CPA task is starting for an ad, and reads back where and how to get the
 * app. The JSON body carries the common parameters plus the install state, check type and detail,
 * and the usage-stats support flag. The reply's data object supplies the app URL, the download
 * type and an optional timeout.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.TaskStatus;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CpaStartRequest extends JsonBodyRequest<ApiResponse<TaskStatus>> {

    public boolean supportUsageStats;
    public String checkDetail;
    public int checkType;
    public boolean installed;
    public String adId;

    public CpaStartRequest(String adId, boolean installed, int checkType, String checkDetail, boolean supportUsageStats, ResponseListener<ApiResponse<TaskStatus>> handler) {
        super(baseUrl + "/adwall/api/cpa/start", handler);
        this.adId = adId;
        this.installed = installed;
        this.checkType = checkType;
        this.checkDetail = checkDetail;
        this.supportUsageStats = supportUsageStats;
    }

    @Override
    public ApiResponse<TaskStatus> parseResponse(JSONObject data) {
        JSONObject dataObj = data.optJSONObject("data");
        TaskStatus info = new TaskStatus();
        if (dataObj != null) {
            info.setAppUrl(dataObj.optString("appUrl"));
            info.setDownloadType(dataObj.optInt("downloadType"));
            // An absent or JSON-null timeout is kept as null rather than 0; for example, timeout
            // 300 becomes 300L.
            info.setTimeout(dataObj.isNull("timeout") ? null : dataObj.optLong("timeout"));
        }
        return ApiResponse.of(data, info);
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        params.put("adid", adId);
        params.put("installed", installed);
        params.put("checkType", checkType);
        // A null checkDetail stays in the map but disappears from the body, because
        // JsonBodyRequest copies entries with JSONObject.put.
        params.put("checkDetail", checkDetail);
        params.put("supportUsageStats", supportUsageStats);
    }
}
