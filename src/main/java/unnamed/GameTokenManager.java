/*
 * Obtains and caches a game token for the logged-in account and delivers it to queued callbacks.
 * Callers register through addTokenCallback, which runs getGameToken. That logs in first if
 * needed, serves a cached unexpired token at once, and starts a background POST when the cache is
 * invalid or stale. Results and final failures reach the callbacks through dispatchTokenResult,
 * which gives one result to every queued callback and empties the queue. Token and expiry (in
 * seconds) are stored under the "cmcp" keys in ConfigUtils. Refresh time and retry count are
 * static state shared by all calls.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.cmcm.cmgame.bean.TokenGetBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameTokenManager {

    /**
     * Pending listeners, guarded by lock; each registration is called at most once, by the next
     * dispatch, and then removed.
     */
    public static ArrayList<GameTokenCallback> callbacks = new ArrayList<>();
    public static final Object lock = new Object();
    /**
     * Millisecond time of the last successful fetch; 0 means no fetch yet in this process, which
     * always counts as stale.
     */
    public static long lastRefreshTime;
    /**
     * Failed requests since the last success or final failure; retryRequestToken keeps it at most
     * 3.
     */
    public static int retryCount;

    public static String getGameToken() {
        // Shared by the login path and the cache path, so every network outcome ends in
        // notifyGameToken.
        HttpClient.ResponseCallback callback = new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                notifyGameToken(result, null);
            }

            @Override
            public void onFailure2(Throwable t) {
                notifyGameToken(null, t.getMessage());
            }
        };

        // When logged out, the request is made from the login callback only if login reports
        // success; otherwise its message is dispatched as an error. Null is returned at once, so
        // callers must rely on their callbacks.
        if (!AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().ensureLoggedIn(new LoginCallback() {
                @Override
                public void onResult(Boolean result, String message) {
                    if (result) {
                        requestH5GameToken(callback);
                    } else {
                        notifyGameToken(null, message);
                    }
                }
            });
            return null;
        }

        String gameToken = ConfigUtils.getString("cmcp", null);
        long expireTime = ConfigUtils.getLong("cmcp-expire-time", 0L);
        long curTimeSecs = System.currentTimeMillis()/1000;
        Logger.info("gamesdk_token", "getGameToken isLogin: " + AccountManager.getInstance().isLoggedIn()
                + " gameToken: " + maskToken(gameToken)
                + " expireTime: " + expireTime
                + " curTimeSecs: " + curTimeSecs);
        boolean gameTokenIsValid = ValueUtils.isValid(gameToken);
        // A valid cached token still triggers a refresh when stale, for example when
        // lastRefreshTime is still 0 after a process start.
        if (!gameTokenIsValid || isTokenStale()) {
            requestH5GameToken(callback);
        }

        // This can run together with the refresh above. A valid, unexpired but stale token is
        // dispatched now and the queue is cleared, so the later network result reaches only
        // callbacks added in between. With expireTime 1700 and curTimeSecs 1699 the cached token
        // is served.
        if (gameTokenIsValid && curTimeSecs < expireTime) {
            dispatchTokenResult(gameToken, null);
        }
        // The cached value is returned even when it is expired or about to be replaced.
        return gameToken;
    }

    public static void addTokenCallback(final GameTokenCallback cb) {
        synchronized (lock) {
            callbacks.add(cb);
        }
        // Adding before calling means a dispatch made inside getGameToken already includes this
        // callback.
        getGameToken();
    }

    public static void saveGameToken(GameTokenBean tokenBean) {
        saveGameTokenLocal(tokenBean);
    }

    public static void requestH5GameToken(final HttpClient.ResponseCallback callback) {
        String savedGameToken = ConfigUtils.getString("cmcp", "");
        long expireTime = ConfigUtils.getLong("cmcp-expire-time", -1);
        // True when the stored expiry lies more than 2592000 seconds (30 days) ahead of now. A
        // missing expiry reads as -1, which gives false. The flag only feeds the log lines.
        boolean isTempGameToken = (expireTime - 2592000/*30天*/) > (System.currentTimeMillis() / 1000);
        final String token = AccountManager.getInstance().getToken2();
        // Without an account token this returns without calling callback, so queued callbacks keep
        // waiting for a later dispatch.
        if (TextUtils.isEmpty(token)) {
            Logger.info("gamesdk_token", "requestH5GameToken token is null and isTempGameToken: " + isTempGameToken
                + " savedGameToken: " + maskToken(savedGameToken));
            return;
        }
        final boolean isTempGameTokenCopy = isTempGameToken;
        // The request is handed to TaskExecutor as a task, and callback is invoked from inside
        // that task's run.
        TaskExecutor.execute(new TaskExecutor.Task() {
            @Override
            public void run() {
                TokenGetBean tokenGetBean = new TokenGetBean();
                tokenGetBean.setApp_id(AppResourceManager.getConfig().getAppId());
                tokenGetBean.setToken(token);
                List<String> channelId = new ArrayList<>();
                channelId.add("cmcp");
                tokenGetBean.setChannel_id(channelId);
                // The JSON body asks for the token of channel cmcp for this app id and account
                // token.
                String requestParams = GsonUtils.toJson2(tokenGetBean);
                String url = ApiUrls.getTokenUrl();
                try {
                    Logger.info("gamesdk_token", "getTokenUrl: " + url + " request params: " + maskToken(requestParams));
                    String response = HttpClient.postForString(url, null,
                            requestParams);

                    TypeToken<ResponseBean<Map<String, GameTokenBean>>> typeToken = new TypeToken<ResponseBean<Map<String, GameTokenBean>>>() {
                    };
                    ResponseBean<Map<String, GameTokenBean>> responseBean = (ResponseBean<Map<String, GameTokenBean>>) GsonUtils.fromJsonToken(typeToken, response);
                    // On success, token and expiry are stored, the refresh time is stamped and the
                    // retry count reset before callback runs, so a following getGameToken sees
                    // fresh state.
                    if (responseBean != null && responseBean.isSuccess()) {
                        Map<String, GameTokenBean> dataMap = responseBean.getData();
                        GameTokenBean gameToken = dataMap != null ? dataMap.get("cmcp") : null;
                        if (gameToken != null) {
                            String gameTokenValue = gameToken.getGame_token();
                            long expireTimeValue = gameToken.getExpire_time();
                            Logger.info("gamesdk_token", "saveGameTokenToLocal isTempGameToken: " + isTempGameTokenCopy
                                    + " game_token: " + maskToken(gameTokenValue)
                                    + " expire_time: " + expireTimeValue
                                    + " response: " + maskToken(response));
                            //保存到本地
                            saveGameToken(gameToken);
                            setLastRefreshTime(System.currentTimeMillis());
                            setRetryCount(0);
                            if (callback != null) {
                                callback.onSuccess(gameTokenValue);
                            }
                        } else {
                            Logger.info("gamesdk_token", "initGameAccountInfo fail response: " + response);
                            new TokenErrorReport().report(3, 2, "请求到的数据为空", requestParams, response);
                            // A response without cmcp data, a failed response and an exception all
                            // go through the retry path before any failure reaches callback.
                            onTokenRequestFailed(callback, "GetToken: Missing data");
                        }
                    } else {
                        Logger.info("gamesdk_token", "initGameAccountInfo fail2 response: " + response);
                        String errorMessage = "GetToken: " + (responseBean != null ? responseBean.getCode() + " " + responseBean.getMsg() : "Network error");
                        onTokenRequestFailed(callback, errorMessage);
                        new TokenErrorReport().report(3, 1, "请求失败", requestParams, response);
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_token", "requestH5GameToken ", e);
                    Logger.info("gamesdk_token", "initGameAccountInfo fail3 e: " + e.getMessage());
                    onTokenRequestFailed(callback, "Exception: " + e.getMessage());
                    new TokenErrorReport().report(3, 3, "请求异常", requestParams, "requestH5GameToken error" + e.getMessage());
                }
            }

            @Override
            public String getName() {
                return "initGameAccountInfo";
            }
        });
    }

    public static void onTokenRequestFailed(HttpClient.ResponseCallback callback, String errorMsg) {
        retryRequestToken(callback, errorMsg);
    }

    public static void notifyGameToken(final String gameToken, String error) {
        dispatchTokenResult(gameToken, error);
    }

    public static void saveGameTokenLocal(GameTokenBean gameToken) {
        if (gameToken != null) {
            ConfigUtils.putString("cmcp", gameToken.getGame_token());
            ConfigUtils.putLong("cmcp-expire-time", gameToken.getExpire_time());
        }
    }

    public static void retryRequestToken(HttpClient.ResponseCallback callback, String errorMsg) {
        // Counts 0, 1 and 2 each trigger another request, so four requests are made in all. After
        // that the count resets to 0 and onFailure2 carries the last error message.
        if (retryCount < 3) {
            setRetryCount(retryCount + 1);
            requestH5GameToken(callback);
        } else {
            setRetryCount(0);
            saveGameTokenLocal(null);
            if (callback != null) {
                callback.onFailure2(new RuntimeException(errorMsg));
            }
        }
    }

    public static void dispatchTokenResult(final String gameToken, String error) {
        final boolean correct = ValueUtils.isValid(gameToken);
        // When the token fails ValueUtils.isValid, callbacks get null plus the given error, or
        // "Invalid GameToken" if that error is null or empty.
        final String validToken = correct ? gameToken : null;
        final String errorMsg = correct ? null :
                !TextUtils.isEmpty(error)
                        ? error
                        : "Invalid GameToken";

        // Callbacks run while lock is held, so a slow callback holds up addTokenCallback on other
        // threads.
        synchronized (lock) {
            final int len = callbacks.size();
            if (len > 0) {
                Logger.info("gamesdk_token", "onGameTokenResult => gameToken [" + maskToken(gameToken) +"]");
                for (int i = 0; i < len; i++) {
                    GameTokenCallback callback = callbacks.get(i);
                    if (callback != null) {
                        callback.onResult(validToken, errorMsg);
                    }
                }
                // Clearing after delivery makes every registration one-shot.
                callbacks.clear();
            }
        }
    }

    public static boolean isTokenStale() {
        long currentTime = System.currentTimeMillis();
        // Otherwise stale means more than one hour, so a gap of exactly 3600000 ms still counts as
        // fresh.
        if (lastRefreshTime == 0) {
            return true;
        }
        return currentTime - lastRefreshTime > java.util.concurrent.TimeUnit.HOURS.toMillis(1);
    }

    public static long setLastRefreshTime(long lastRefreshTime) {
        GameTokenManager.lastRefreshTime = lastRefreshTime;
        return lastRefreshTime;
    }

    public static int setRetryCount(int retryCount) {
        GameTokenManager.retryCount = retryCount;
        return retryCount;
    }

    // Keeps credentials out of the log output.
    private static String maskToken(String value) {
        // A null or empty value passes through unchanged, so logs still show whether a token was
        // present.
        return TextUtils.isEmpty(value) ? value : "***";
    }

}
