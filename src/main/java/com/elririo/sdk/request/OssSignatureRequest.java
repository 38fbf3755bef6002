/*
 * Requests the upload signature fields for object storage and packs the seven string values from
 * data into a SignInfo. Only the common parameters are sent, as headers.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.SignInfo;

import org.json.JSONObject;

public class OssSignatureRequest extends FormRequest<ApiResponse<SignInfo>> {

    public OssSignatureRequest(ResponseListener<ApiResponse<SignInfo>> handler) {
        super(baseUrl + "/adwall/api/oss/getSignature", handler);
    }

    @Override
    public ApiResponse<SignInfo> parseResponse(JSONObject data) {
        JSONObject dataObj = data.optJSONObject("data");
        // Each field is read with optString, so a missing key gives an empty string; expire is
        // kept as a string as well.
        String accessId = dataObj.optString("accessId");
        String policy = dataObj.optString("policy");
        String signature = dataObj.optString("signature");
        String dir = dataObj.optString("dir");
        String host = dataObj.optString("host");
        String expire = dataObj.optString("expire");
        String callback = dataObj.optString("callback");
        SignInfo info = new SignInfo(accessId, policy, signature, dir, host, expire, callback);
        return ApiResponse.of(data, info);
    }
}
