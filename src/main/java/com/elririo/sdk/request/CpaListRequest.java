/*
 * Fetches one page of the CPA ad list and hands the reply to the listener as the raw JSON object,
 * without parsing. The optional list type, page and page size are sent only when non-null, and the
 * signature uses its own key order. parseResponse returns a JSONObject rather than an ApiResponse,
 * so deliverResponse never turns a nonzero server code into an error for this request.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.XQApiConfig;
import com.elririo.sdk.imageutil.Md5HexUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CpaListRequest extends FormRequest<JSONObject> {

    public final Integer adListType;
    public final Integer page;
    public final Integer pageSize;

    public CpaListRequest(Integer adListType, Integer page, Integer pageSize, ResponseListener<JSONObject> handler) {
        super(baseUrl + "/adwall/api/cpa/list", handler);
        this.adListType = adListType;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public JSONObject parseResponse(JSONObject data) {
        return data;
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        // A null argument leaves its key out entirely instead of sending an empty value.
        if (adListType != null)
            params.put("adListType", adListType);
        if (page != null)
            params.put("page", page);
        if (pageSize != null)
            params.put("pageSize", pageSize);
    }

    @Override
    public String sign(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        // Differs from the base key list: appid comes first, ptype moves later, and adid is
        // absent. adListType, page and pageSize never enter the hash.
        String[] keys = "appid,deviceid,msaoaid,xqoaid,androidosv,ptype,appsign,appsecret".split(",");
        for (String key : keys) {
            if ("appsecret".equals(key)) {
                key = XQApiConfig.appSecret;
            } else {
                Object value = params.get(key);
                key = valueToString(value);
            }
            builder.append(key);
        }
        return Md5HexUtil.md5(builder.toString());
    }
}
