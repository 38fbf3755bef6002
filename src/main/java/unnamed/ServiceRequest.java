/*
 * Static network helpers for the game SDK, each sending one asynchronous request through
 * HttpClient and handling the result in a callback. One fetches supported config and stores the H5
 * pay URL. Another loads related games, skipping the request when the runtime cache already holds
 * them. A third downloads an ad config into memory and persistent storage, and the last reports
 * play data for a game. Results are never returned to callers; they go only to ConfigUtils,
 * GameCenterRuntimeCache, ConfigCache or the log, and most failure callbacks do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.response.GetConfigSupportRes;
import com.cmcm.cmgame.gamedata.response.GetGameRelatedGamesRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRequest {

    /**
     * Built once when the class initializes, so later changes to the configured base URL do not
     * reach this field.
     */
    public static final String supportConfigUrl = AppResourceManager.getConfig().getBaseUrl() + "/xyx_sdk/config/support";

    public static void fetchConfigSupport() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("app_id", SdkState.getDeviceId());
        variables.put("ver", 101);
        // The uid query value is the decimal string of SdkState.getStorageUsage().
        variables.put("uid", Long.toString(SdkState.getStorageUsage()));
        HttpClient.get(supportConfigUrl, variables, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                GetConfigSupportRes configSupportRes = GsonUtils.fromJsonClass(GetConfigSupportRes.class,response);
                // Only a successful parse stores the URL, and only when it is non-empty. Other
                // outcomes log a warning, and transport failures are ignored, so any previously
                // stored value stays.
                if(configSupportRes != null && configSupportRes.isSuccessful()) {
                    String h5PayUrl = configSupportRes.getH5PayUrl();
                    Logger.debug("gamesdk_ServiceRequest", "getConfigSupport h5PayUrl: " + h5PayUrl);
                    if(!TextUtils.isEmpty(h5PayUrl)) {
                        ConfigUtils.putString("h5pay_url", h5PayUrl);
                    }
                }else {
                    Logger.warning("gamesdk_ServiceRequest", "getConfigSupport Request " + supportConfigUrl + " error");
                }
            }

            @Override
            public void onFailure2(Throwable e) {
            }
        });
    }

    public static void loadRelatedGames(String scene, String gameId) {
        List<CmRelatedGameBean> relatedGames;
        // The cache key is gameId when present, otherwise scene. Storing uses the same rule, so
        // scene "s" with an empty gameId reads and writes under "s".
        if (!TextUtils.isEmpty(gameId)) {
            relatedGames = GameCenterRuntimeCache.getGames(gameId);
        } else {
            relatedGames = GameCenterRuntimeCache.getGames(scene);
        }
        // With a non-empty cached list the method only logs and returns. Callers read results from
        // GameCenterRuntimeCache, not from this method.
        if (relatedGames != null && relatedGames.size() != 0) {
            Logger.info("gamesdk_ServiceRequest", "getGameRecommendRelatedData scene: " + scene + " gameId: " + gameId);
            return;
        }
        String url = "http://xyx-personalize.zhhainiao.com/xyx-personalize/recommend/related_games";
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed. The request still goes out with whatever fields
            // were added before the failure.
            jsonObject.put("common", new CommonParamBuilder().buildCommonParams());
            jsonObject.put("scene", scene);
            // scene_params is included only when a gameId is given.
            if (!TextUtils.isEmpty(gameId)) {
                JSONObject sceneParamsObject = new JSONObject();
                sceneParamsObject.put("last_played_game", gameId);
                jsonObject.put("scene_params", sceneParamsObject);
            }
            jsonObject.put("count", 8);
            jsonObject.put("x", DeviceUtils.getAndroidId(SdkState.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postAsync(url, RequestSigner.create(HttpClient.JSON_MEDIA_TYPE, jsonObject.toString()),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseBody) {
                        GetGameRelatedGamesRes relatedGamesRes = GsonUtils.fromJsonClass(GetGameRelatedGamesRes.class, responseBody);
                        if (relatedGamesRes != null && relatedGamesRes.isSuccessful()) {
                            List<CmRelatedGameBean> relatedInfoList = relatedGamesRes.getCmRelatedGameInfo();
                            // Only non-empty lists are cached, so a successful but empty reply
                            // leaves the key missing and the next call requests again.
                            if (relatedInfoList != null && relatedInfoList.size() > 0) {
                                Logger.debug("gamesdk_ServiceRequest", "getGameRecommendRelatedData success and scene: " + scene);
                                if (!TextUtils.isEmpty(gameId)) {
                                    GameCenterRuntimeCache.putGames(gameId, relatedInfoList);
                                } else {
                                    GameCenterRuntimeCache.putGames(scene, relatedInfoList);
                                }
                            }
                        } else {
                            Logger.warning("gamesdk_ServiceRequest", "getGameRecommendRelatedData error and scene: " + scene);
                        }
                    }

                    @Override
                    public void onFailure2(Throwable th) {
                    }
                });
    }

    public static void fetchGameAdConfig(String gameToken, boolean defaultAdConfig) {
        // When defaultAdConfig is true the shared default path is used; otherwise the path is
        // built around gameToken.
        String url = defaultAdConfig ? "https://superman.cmcm.com/gamesdk/default/cmgamesdk_ad_config.json" :
                "https://superman.cmcm.com/gamesdk/" + gameToken + "/cmgamesdk_ad_config.json";

        HttpClient.get(url, null, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // A null body throws here and ends in the catch, which only logs.
                    Logger.debug("gamesdk_GameData", "getGameAdConfigData got response:" + responseBody.length());
                    if (!TextUtils.isEmpty(responseBody)) {
                        CmGameAdConfig adConfig = GsonUtils.fromJsonClass(CmGameAdConfig.class, responseBody);
                        // If parsing yields null, setFromRemote throws and neither cache is
                        // updated. Otherwise the parsed config goes to the runtime cache and the
                        // raw body to ConfigCache.
                        adConfig.setFromRemote(true);
                        GameCenterRuntimeCache.putAdConfig(adConfig);
                        ConfigCache.save(responseBody);
                    }
                } catch (Exception e) {
                    Logger.error("gamesdk_GameData", "GetGameAdConfigData error", e);
                }
            }

            @Override
            public void onFailure2(Throwable th) {
            }
        });
    }

    public static void reportTotalPlayTime(String gameId, String gameDataJson) {
        // Nothing is sent unless SdkState.getAutoLogin() is true.
        if (!SdkState.getAutoLogin()) {
            Logger.trace("gamesdk_GameData", "reportTotalPlayTime => Ignore for setting");
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("common", new CommonParamBuilder().buildCommonParams());
            jSONObject.put("game_id", gameId);
            // gameDataJson must be the text of a JSON object. Otherwise the constructor throws,
            // the catch logs it and no request is made.
            jSONObject.put("game_data", new JSONObject(gameDataJson));
            HttpClient.postAsync("https://xyx-jili.zhhainiao.com/xyxjili/gamedata/report", RequestSigner.create(HttpClient.JSON_MEDIA_TYPE, jSONObject.toString()), new HttpClient.ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    Logger.info("gamesdk_GameData", "reportTotalPlayTime onSuccess: " + response);
                }

                @Override
                public void onFailure2(Throwable th) {
                    Logger.error("gamesdk_GameData", "reportTotalPlayTime onFailure: ", th);
                }
            });
        } catch (Exception e) {
            Logger.error("gamesdk_GameData", "reportTotalPlayTime error", e);
        }
    }
}
