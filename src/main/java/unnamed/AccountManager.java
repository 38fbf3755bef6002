/*
 * Keeps the signed-in account: a UserInfoBean held in memory under lock, mirrored into CacheStore
 * as uid, token, restore payload and a login flag. The getters read the held bean first and the
 * cache only when none is held. ensureLoggedIn reuses a valid login, or else signs in through
 * authLogin when a restore payload is known and through guestLogin otherwise. Both logins post a
 * signed common JSON body and parse a LoginInfoBean; on ret 0 they hand it to updateLoginInfo,
 * which stores it, tells the host's GameAccountCallback and starts membership loading, while
 * failures go to the callback and to TokenErrorReport. applyRestorePayload lets the host switch
 * accounts, and refreshToken skips its request when the last recorded refresh or login fell on the
 * same day.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.RefreshTokenBean;
import com.cmcm.cmgame.bean.UserInfoBean;
import com.gm.commonlib.gpvm;

/**用户登录和账号管理*/
public class AccountManager {
    /**
     * Delegates to the holder class, whose static field is set when InstanceHolder is first
     * loaded; class initialisation makes that lazy and runs it once without explicit locking.
     */
    public static AccountManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final AccountManager instance = new AccountManager();

        public static AccountManager getInstance() {
            return instance;
        }
    }

    /**
     * Monitor for userInfo; updateLoginInfo holds it for the whole store-and-persist sequence, so
     * getUserInfo blocks until that sequence completes.
     */
    public final Object lock = new Object();
    /**
     * Null until a login succeeds in this process, and again after clearLoginData; while null, the
     * getters answer from CacheStore and the setters write only the cache.
     */
    public UserInfoBean userInfo;
    /**
     * Payload handed in by applyRestorePayload before SDK init; resolveRestorePayload falls back
     * to it when no payload is saved.
     */
    public String tmpRestorePayload;

    public AccountManager() {
        gpvm.init();
    }

    // 日志中不输出restorePayload原文
    private static String maskPayload(String payload) {
        // Null and "" give "<empty>"; any other string, even a single space, gives "<hidden>".
        return TextUtils.isEmpty(payload) ? "<empty>" : "<hidden>";
    }

    /**
     * Overwrites uid and token in the held bean, if any, and in the cache, and blanks the restore
     * payload in both. key_account_is_login is left unchanged, yet isLoggedIn still turns true for
     * a call such as (42, "t").
     */
    public void saveLoginCredentials(long uid, String token) {
        if (getUserInfo() != null) {
            getUserInfo().setUid(uid);
            getUserInfo().setToken(token);
            getUserInfo().setRestorePayLoad("");
        }

        CacheStore.putLong("key_user_id_cache", uid);
        CacheStore.putString("key_biz_token_cache", token);
        CacheStore.putString("key_restore_payload_cache", "");
    }

    /**
     * The saved payload wins; otherwise the temporary one is persisted so later calls find it
     * saved. Example: saved "" and tmpRestorePayload "P" stores "P" and returns it, and a second
     * call returns "P" by the first branch.
     */
    public final String resolveRestorePayload() {
        String savedRestorePayLoad = getRestorePayload();
        Logger.debug("gamesdk_Request", "getTrulyRestorePayload restorePayLoad: " +
                maskPayload(savedRestorePayLoad) + " tmpRestorePayLoad: " + maskPayload(tmpRestorePayload));
        if (!TextUtils.isEmpty(savedRestorePayLoad)) {
            return savedRestorePayLoad;
        }

        if (!TextUtils.isEmpty(tmpRestorePayload)) {
            setRestorePayload(tmpRestorePayload);
            return tmpRestorePayload;
        }

        return "";
    }

    /**
     * initedSdk is unboxed by the ! test, so it must be non-null whenever restorePayload is
     * non-empty.
     */
    public void applyRestorePayload(Boolean initedSdk, String restorePayload) {
        // 传入SDK的restore_payload为空时不进行后续操作
        if (TextUtils.isEmpty(restorePayload)) {
            return;
        }

        Logger.debug("gamesdk_Request", "setRestorePayload initedSDk: " + initedSdk +
                " restorePayload: " + maskPayload(restorePayload));
        // 未初始化时先把传入的RestorePayLoad临时缓存下来，之后登录时使用
        if (!initedSdk) {
            // 清除登录数据
            AccountCleaner.clear();
            clearLoginData();
            // clearLoginData has just blanked the saved payload, so a later ensureLoggedIn reaches
            // this value through resolveRestorePayload and picks authLogin.
            tmpRestorePayload = restorePayload;
        } else {
            // Reads the cache directly, so a payload held only in the in-memory bean is not
            // compared here.
            String savedRestorePayload = CacheStore.getString(
                    "key_restore_payload_cache", "");
            Logger.debug("gamesdk_Request", "setRestorePayload initedSDk: true savedRestorePayLoad: " +
                    maskPayload(savedRestorePayload));

            // 在已初始化SDK的状态下，传入后的RestorePayLoad和本地不一致时，先进行登录账号的切换
            if (!restorePayload.equals(savedRestorePayload)) {
                // 清除登录数据
                AccountCleaner.clear();
                // Reached only when the new payload differs from the saved one; an equal payload
                // keeps the current login and sends nothing.
                clearLoginData();
                // clearLoginData left userInfo null, so this writes only the cache, before
                // authLogin starts.
                setRestorePayload(restorePayload);

                authLogin(new LoginCallback() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        if (isSuccess) {
                            refreshToken();
                        }
                    }
                });
            }
        }
    }

    /**
     * The logged-in branch answers at once after onLoginSuccess; the other branches answer from
     * guestLogin or authLogin, each of whose paths calls onResult once.
     */
    public void ensureLoggedIn(LoginCallback callback) {
        if (isLoggedIn()) {
            onLoginSuccess();
            callback.onResult(true, null);

        } else {
            String restorePayLoad = resolveRestorePayload();
            if (TextUtils.isEmpty(restorePayLoad)) {
                guestLogin(callback);
            } else {
                authLogin(callback);
            }
        }
    }

    /**
     * Afterwards isLoggedIn is false, because the cache then gives uid 0 and token "".
     * tmpRestorePayload and key_last_refresh_token are not touched.
     */
    public void clearLoginData() {
        userInfo = null;

        CacheStore.putString("key_biz_token_cache", "");
        CacheStore.putLong("key_user_id_cache", 0L);
        CacheStore.putString("key_restore_payload_cache", "");
        CacheStore.putBoolean("key_account_is_login", false);

        ConfigUtils.putString("cmcp", "");
        ConfigUtils.putLong("cmcp-expire-time", -1L);
    }

    public void onExit() {
        GameTokenManager.getGameToken();
    }

    public final void authLogin(LoginCallback callback) {
        Logger.debug("gamesdk_Request", "开始AuthLogin");
        String url = LoginUrls.authLoginUrl();
        if (TextUtils.isEmpty(url) ||
                (!url.startsWith("http:") &&
                !url.startsWith("https:"))) {
            Logger.debug("gamesdk_Request", "performAuthLogin error and url: " + url);
            callback.onResult(false, "AuthLogin: Invalid URL");
            return;
        }
        // One JSON string feeds the headers, the signed body and every error report below, so a
        // report shows the exact request sent.
        String json = HttpClient.buildCommonJson();
        HttpClient.enqueue(url, HttpClient.buildHeaders(json), RequestSigner.sign(
                HttpClient.OCTET_STREAM_TYPE, json),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String text) {
                        LoginInfoBean loginBean = GsonUtils.fromJsonClass(LoginInfoBean.class, text);
                        // Unparseable text yields a null bean and so takes the Invalid RespCommon
                        // branch rather than throwing.
                        CommonRes res = loginBean != null ? loginBean.getRespCommon() : null;
                        if (res != null) {
                            int ret = res.getRet();
                            if (ret == 0) {
                                Logger.debug("gamesdk_Request", "AuthLogin成功");
                                // Checked here as well because updateLoginInfo only returns on an
                                // empty token; this branch is what makes the caller see a failure.
                                if (loginBean.getUserInfo() == null || loginBean.getUserInfo().getToken().isEmpty()) {
                                    callback.onResult(false, "AuthLogin: Empty Token");
                                    Logger.debug("gamesdk_Request", "performAuthLogin，token为空");
                                    new TokenErrorReport().report(4, 2,
                                            "请求到的数据为空", json, text);
                                } else {
                                    // Stored before the callback, so onResult(true) already sees
                                    // isLoggedIn true; this timestamp is what refreshToken
                                    // compares through ConfigStore.isSameDay.
                                    updateLoginInfo(loginBean);

                                    // 重置上次刷新时间
                                    ConfigUtils.putLong("key_last_refresh_token", System.currentTimeMillis());

                                    callback.onResult(true, null);
                                }
                            } else {
                                Logger.warning("gamesdk_Request", "AuthLogin失败，ret：" + ret);
                                // For example, ret 5 with msg "busy" gives "AuthLogin: 5 busy".
                                callback.onResult(false, "AuthLogin: " + ret + " " + res.getMsg());
                                new TokenErrorReport().report(4, 1,
                                        "请求失败", json, text);
                            }
                        } else {
                            Logger.warning("gamesdk_Request", "AuthLogin数据异常");
                            callback.onResult(false, "AuthLogin: Invalid RespCommon");
                            new TokenErrorReport().report(4, 3,
                                    "请求异常", json, text);
                        }
                    }

                    @Override
                    public void onFailure2(Throwable throwable) {
                        // On transport failure the report stores "error: " plus the exception
                        // message where the response text would go.
                        Logger.error("gamesdk_Request", "请求AuthLogin接口异常了：", throwable);
                        callback.onResult(false, "AuthLogin: Post Failed "
                                + throwable.getMessage());
                        new TokenErrorReport().report(4, 3,
                                "请求异常", json, "error: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Same URL check, request and parsing as authLogin, but a ret 0 response goes to
     * updateLoginInfo without a token check here.
     */
    public final void guestLogin(LoginCallback callback) {
        Logger.info("gamesdk_Request", "get tourist account");
        String url = LoginUrls.guestLoginUrl();
        if (TextUtils.isEmpty(url) ||
                (!url.startsWith("http:") && !
                        url.startsWith("https:"))) {
            Logger.debug("gamesdk_Request", "guestLogin error and url: " + url);
            callback.onResult(false, "GuestLogin: Invalid URL");
            return;
        }
        String json = HttpClient.buildCommonJson();
        HttpClient.enqueue(url, HttpClient.buildHeaders(json),
                RequestSigner.sign(HttpClient.OCTET_STREAM_TYPE, json), new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String text) {
                LoginInfoBean loginBean = GsonUtils.fromJsonClass(LoginInfoBean.class, text);
                CommonRes res = loginBean != null ? loginBean.getRespCommon() : null;
                if (res != null) {
                    int ret = res.getRet();
                    if (ret == 0) {
                        Logger.debug("gamesdk_Request", "游客登录成功");
                        updateLoginInfo(loginBean);

                        // 重置上次刷新时间
                        ConfigUtils.putLong("key_last_refresh_token", System.currentTimeMillis());

                        callback.onResult(true, null);
                    } else {
                        Logger.warning("gamesdk_Request", "游客登录失败，ret：" + json + " === " + text);
                        callback.onResult(false, "GuestLogin: " + ret + " " + res.getMsg());
                        new TokenErrorReport().report(1, 1,
                                "请求失败", json, text);
                    }
                } else {
                    Logger.warning("gamesdk_Request", "游客登录数据异常");
                    callback.onResult(false, "GuestLogin: Invalid RespCommon");
                    new TokenErrorReport().report(1, 3,
                            "请求异常", json, text);
                }
            }

            @Override
            public void onFailure2(Throwable throwable) {
                Logger.error("gamesdk_Request", "游客登录失败", throwable);
                callback.onResult(false, "GuestLogin: Post Failed " + throwable.getMessage());
                new TokenErrorReport().report(1, 3,
                        "请求异常", json, "error: " + throwable.getMessage());
            }
        });
    }

    /**
     * A response without a token stores nothing and skips onLoginSuccess. Otherwise, under lock,
     * it installs the bean, mirrors uid, token, payload and the login flag into the cache, saves
     * the masked mobile ("" when absent), and passes a non-empty payload to the host callback.
     */
    public void updateLoginInfo(LoginInfoBean login) {
        synchronized (lock) {
            UserInfoBean userInfoBean = login.getUserInfo();
            if (userInfoBean == null || userInfoBean.getToken().isEmpty()) {
                Logger.warning("gamesdk_Request", "更新用户数据，token为空");
                new TokenErrorReport().report(1, 2,
                        "请求到的数据为空", "", "");
                return;
            }

            Logger.debug("gamesdk_Request", "updateLoginInfo loginInfo: " +
                    maskPayload(userInfoBean.getRestorePayLoad()));
            setUserInfo(userInfoBean);
            CacheStore.putString("key_biz_token_cache", userInfoBean.getToken());
            CacheStore.putLong("key_user_id_cache", userInfoBean.getUid());
            CacheStore.putString("key_restore_payload_cache", userInfoBean.getRestorePayLoad());
            CacheStore.putBoolean("key_account_is_login", true);
            UserInfoBean.Mobile mobile = userInfoBean.getMobile();
            ConfigUtils.putString("key_masked_mobile", mobile != null ? mobile.getMaskedMobile() : "");

            GameAccountCallback accountCallback = SdkState.getAccountManager();
            if (!TextUtils.isEmpty(userInfoBean.getRestorePayLoad()) && accountCallback != null) {
                accountCallback.onRestorePayload(userInfoBean.getRestorePayLoad());
            }
        }

        // Runs after the lock is released, so membership loading never runs while getUserInfo
        // callers are blocked.
        onLoginSuccess();
    }

    /**
     * With a current user, membership loads through MembershipLoader with an empty callback and
     * the user is refreshed; without one, MemberInfoManager pulls the data instead.
     */
    public final void onLoginSuccess() {
        UserInfo user = SdkState.getCurrentUser();
        if (user != null) {
            MembershipLoader.load(new MembershipLoader.Callback() {
            });

            user.refresh();

        } else {
            MemberInfoManager.pullMembershipData();
        }
    }

    /**
     * Returns without any callback when logged out, when already refreshed that day, or when the
     * URL is invalid. A ret 0 response with a token replaces the token, records the time and, if
     * it carries a payload, saves it and tells the host.
     */
    public void refreshToken() {
        if (!isLoggedIn()) {
            Logger.debug("gamesdk_Request", "未登录，不需要刷新token");
            return;
        }

        long lastRefreshTokenTime =
                ConfigUtils.getLong("key_last_refresh_token", 0L);

        // 检查之前是否已经完成了刷新
        if (lastRefreshTokenTime > 0 && ConfigStore.isSameDay(lastRefreshTokenTime)) {
            // A stored 0 means never recorded and carries on; a time from earlier today returns
            // here if isSameDay accepts it.
            Logger.debug("gamesdk_Request", "今天刷新token已完成");
            return;
        }

        Logger.debug("gamesdk_Request", "开始刷新token");

        String url = LoginUrls.refreshTokenUrl();
        if (TextUtils.isEmpty(url) ||
                !(url.startsWith("http:") || url.startsWith("https:"))) {
            Logger.debug("gamesdk_Request", "performRefreshToken error and url: " + url);
            return;
        }

        String json = HttpClient.buildCommonJson();
        HttpClient.enqueue(url, HttpClient.buildHeaders(json), RequestSigner.sign(
                HttpClient.OCTET_STREAM_TYPE, json),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseBody) {
                        RefreshTokenBean refresh = GsonUtils.fromJsonClass(RefreshTokenBean.class, responseBody);
                        if (refresh != null && refresh.getRespCommon() != null) {
                            int ret = refresh.getRespCommon().getRet();
                            if (ret == 0) {
                                if (!TextUtils.isEmpty(refresh.getRefreshToken())) {
                                    Logger.debug("gamesdk_Request", "刷新token成功");
                                    setTokenValue(refresh.getRefreshToken());

                                    // 记录最后一次刷新token成功的时间
                                    ConfigUtils.putLong("key_last_refresh_token", System.currentTimeMillis());

                                    // An empty payload in the response keeps the one already
                                    // saved.
                                    if (!TextUtils.isEmpty(refresh.getRestorePayload())) {
                                        setRestorePayload(refresh.getRestorePayload());

                                        GameAccountCallback accountCallback =
                                                SdkState.getAccountManager();
                                        if (accountCallback != null) {
                                            accountCallback.onRestorePayload(refresh.getRestorePayload());
                                        }
                                    }
                                } else {
                                    new TokenErrorReport().report(2, 2,
                                            "请求到的数据为空", json, responseBody);
                                }
                            } else {
                                Logger.warning("gamesdk_Request", "刷新token失败，ret：" + ret);
                                new TokenErrorReport().report(2, 3,
                                        "请求异常", json, responseBody);
                            }
                        } else {
                            Logger.warning("gamesdk_Request", "刷新token数据异常");
                            new TokenErrorReport().report(2, 1,
                                    "请求失败", json, responseBody);
                        }
                    }

                    @Override
                    public void onFailure2(Throwable throwable) {
                        Logger.error("gamesdk_Request", "请求刷新token接口异常了：", throwable);
                        new TokenErrorReport().report(2, 3,
                                "请求异常", json, "error: " + throwable.getMessage());
                    }
                });
    }

    /**
     * This setter and setRestorePayload update the held bean when present and always the cache, so
     * the getters agree whichever source they read.
     */
    public final void setTokenValue(String token) {
        if (getUserInfo() != null) {
            getUserInfo().setToken(token);
        }
        CacheStore.putString("key_biz_token_cache", token);
    }

    public final void setRestorePayload(String restorePayload) {
        if (getUserInfo() != null) {
            getUserInfo().setRestorePayLoad(restorePayload);
        }
        CacheStore.putString("key_restore_payload_cache", restorePayload);
    }

    public final void setUserInfo(UserInfoBean repInfo) {
        synchronized (lock) {
            this.userInfo = repInfo;
        }
    }

    public final UserInfoBean getUserInfo() {
        synchronized (lock) {
            return userInfo;
        }
    }

    /**
     * This getter and the next two prefer the held bean even when its field is empty, and read the
     * cache only when no bean is held.
     */
    public String getToken2() {
        if (getUserInfo() != null) {
            return getUserInfo().getToken();
        }

        return CacheStore.getString("key_biz_token_cache", "");
    }

    public long getUid2() {
        if (getUserInfo() != null) {
            return getUserInfo().getUid();
        }

        return CacheStore.getLong("key_user_id_cache", 0L);
    }

    public String getRestorePayload() {
        if (getUserInfo() != null) {
            return getUserInfo().getRestorePayLoad();
        }

        return CacheStore.getString("key_restore_payload_cache", "");
    }

    /**
     * Only uid and token decide it, and key_account_is_login is not read; uid 42 with token "" is
     * false, while uid 42 with "abc" is true.
     */
    public boolean isLoggedIn() {
        return getUid2() != 0 && !TextUtils.isEmpty(getToken2());
    }
}
