/*
 * Asks for ads recommended alongside a given ad and parses the data array into AdwallItem objects,
 * returned inside an ApiResponse. The ad id is sent as adid with the common header parameters. A
 * missing data array yields an empty list.
 */
package com.elririo.sdk.request;

import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.AdwallItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpaRecommendRequest extends FormRequest<ApiResponse<List<AdwallItem>>> {

    public String adId;

    public CpaRecommendRequest(String adId, ResponseListener<ApiResponse<List<AdwallItem>>> handler) {
        super(baseUrl + "/adwall/api/cpa/recommend", handler);
        this.adId = adId;
    }

    @Override
    public ApiResponse<List<AdwallItem>> parseResponse(JSONObject data) {
        List<AdwallItem> itemList = new ArrayList<>();
        // Most keys in this reply are lowercase (adname, imgurl, ustatus), unlike the camelCase
        // keys in the details reply; dayCount, totalCount, longMoney and numberRemaining are the
        // exceptions.
        JSONArray dataObj = data.optJSONArray("data");
        if (dataObj != null) {

            int size = dataObj.length();
            for (int i = 0; i < size; i++) {
                // One AdwallItem is created per array element, kept in server order.
                JSONObject item = dataObj.optJSONObject(i);
                AdwallItem info = new AdwallItem();
                info.setType(item.optInt("type"));
                // adid is read with optString, while the other text fields go through getString.
                info.setAdId(item.optString("adid"));
                info.setAdName(getString(item, "adname"));
                info.setIntro(getString(item, "intro"));
                info.setImgUrl(getString(item, "imgurl"));
                info.setShowMoney(getString(item, "showmoney"));
                info.setStartTime(getString(item, "starttime"));
                info.setStopTime(getString(item, "stoptime"));
                info.setUserStatus(getString(item, "ustatus"));
                info.setAdLink(getString(item, "adlink"));
                info.setPageName(getString(item, "pagename"));
                info.setTag(getString(item, "tag"));
                // The two counts and longMoney are read as longs through getLong.
                info.setDayCount(getLong(item, "dayCount"));
                info.setTotalCount(getLong(item, "totalCount"));
                info.setLongMoney(getLong(item, "longMoney"));
                info.setUnit(getString(item, "unit"));
                info.setNumberRemaining(item.optInt("numberRemaining"));
                itemList.add(info);
            }
        }

        return ApiResponse.of(data, itemList);
    }

    @Override
    public void addParams(Map<String, Object> params) throws JSONException {
        super.addParams(params);
        params.put("adid", adId);
    }
}
