/*
 * Sends ad and reward requests through HttpClient and turns the raw responses into AdResult, int
 * or RewardResult values that callers check by code. fetchAds posts a request body, parses the
 * JSON envelope and flattens the ads of every group into one list. reportAd sends a GET to a URL
 * the caller supplies, and addCoin posts to the reward server and copies back its code and
 * message. The static testMode flag is read on each fetchAds call, so setting it switches the ad
 * endpoint for all later calls.
 */
package app.ads.net;

import ad.bid.model.AdItem;
import ad.bid.model.AdResult;
import app.ad.manager.RewardResult;
import app.util.LogUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdApi {
    /**
     * When true, fetchAds uses the fixed test endpoint and ignores the system property.
     */
    public static boolean testMode;

    public static AdResult fetchAds(String requestBody) {
        AdResult result = new AdResult();
        String url;
        if (testMode) {
            url = "https://test.ads.example/api/v2/a";
        } else {
            // The ad server can be pointed elsewhere (a test stand-in) with -Dbmhad.ad.server.
            url = System.getProperty("bmhad.ad.server", "https://ads.example") + "/api/v2/a";
        }
        HttpClient.HttpResponse response = HttpClient.postRequest(url, requestBody);
        // HttpClient already maps every non-200 status and every I/O failure to -10000, so that
        // code and its text are passed through unchanged.
        if (response.code != 200) {
            LogUtils.error("广告接口获取失败：" + response.code + response.body);
            result.setCode(response.code);
            result.setMessage(response.body);
            return result;
        }
        try {
            JSONObject jsonData = new JSONObject(response.body);
            int code = jsonData.getInt("code");
            // A server-side failure gives code -10004, with the server's message when it is
            // present and non-empty, otherwise a default text.
            if (code != 1) {
                result.setCode(-10004);
                if (!jsonData.isNull("message")) {
                    String message = jsonData.getString("message");
                    if (!TextUtils.isEmpty(message)) {
                        result.setMessage(message);
                        return result;
                    }
                }
                result.setMessage("暂无广告返回");
                return result;
            }
            // A body that is not a JSON object throws ClassCastException here, and the outer catch
            // turns it into -10002, the same code used for a missing code, body or groups key.
            JSONObject body = (JSONObject) jsonData.get("body");
            JSONArray groups = body.getJSONArray("groups");
            List<AdItem> ads = new ArrayList<>();
            if (groups != null && groups.length() > 0) {
                for (int i = 0; i < groups.length(); i++) {
                    // Each group and each ad is parsed in its own try, so one malformed entry is
                    // logged and skipped without losing the rest; for example, three ads where the
                    // second throws give a list of two.
                    try {
                        JSONObject group = groups.getJSONObject(i);
                        JSONArray adDatas = group.getJSONArray("ads");
                        for (int j = 0; j < adDatas.length(); j++) {
                            try {
                                JSONObject adData = adDatas.getJSONObject(j);
                                ads.add(new AdItem(adData));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is 200 when at least one ad was parsed, and -10003 when parsing succeeded
            // but nothing usable remained.
            if (ads.size() > 0) {
                result.setCode(200);
                result.setAds(ads);
            } else {
                result.setCode(-10003);
                result.setMessage("无可用广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(-10002);
            result.setMessage("广告加载异常！");
        }
        return result;
    }

    /**
     * Treats params as the full report URL. It returns 1 only when getRequest signals an HTTP 200,
     * which it does with code 1, and -1 otherwise.
     */
    public static int reportAd(String params) {
        String url = params;
        HttpClient.HttpResponse response = HttpClient.getRequest(url, null, null);
        if (response.code == 1) {
            return 1;
        }
        LogUtils.error("上报接口失败：" + response.code + response.body);
        return -1;
    }

    public static RewardResult addCoin(String params) {
        RewardResult result = new RewardResult();
        // The reward server can be pointed elsewhere with -Dbmhad.rewards.server.
        String url = System.getProperty("bmhad.rewards.server", "https://rewards.example") + "/api/sdk/addSdkAdCoin";
        HttpClient.HttpResponse response = HttpClient.postRequest(url, params);
        if (response.code != 200) {
            LogUtils.error("加币请求接口：" + response.code + response.body);
            result.setCode(-10000);
            result.setMessage("加币请求失败！");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.body);
                // The server's code and msg are copied unchanged; a missing key throws
                // JSONException and gives -10000, the same as a transport failure.
                result.setCode(jsonObject.getInt("code"));
                result.setMessage(jsonObject.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
                result.setCode(-10000);
                result.setMessage("加币请求失败！");
            }
        }
        return result;
    }
}
