package com.cmcm.cmgame;

import android.util.Log;

import unnamed.AppConfig;
import unnamed.GameServiceApi;
import unnamed.HttpClientManager;

import okhttp3.OkHttpClient;

/**
 * The game centre's start-up settings (AppResourceManager.initSdk and getConfig): the game app id
 * and service address, which default to AppConfig.GAMEAPPID and the game service's host, and the
 * switches initSdk copies into SdkState.
 */
public class SdkConfig {
    /**
     * The defaults are read at construction, so GameServiceApi.host() must be usable by then.
     */
    private String appId = AppConfig.GAMEAPPID;
    private String baseUrl = GameServiceApi.host();
    private String encodedAppId;
    private String encodedBaseUrl;
    /**
     * Empty, not null, and this class has no setter for it.
     */
    private String channel = "";
    private boolean testMode;
    private boolean ready;
    private boolean sandboxed;
    /**
     * Analytics, login, cloud, share and pay start enabled; the other switches start false.
     */
    private boolean analyticsEnabled = true;
    private boolean active;
    private boolean offline;
    private boolean loginEnabled = true;
    private boolean reportEnabled;
    private boolean networkReady;
    private boolean cloudEnabled = true;
    private boolean pluginEnabled;
    private boolean shareEnabled = true;
    private boolean payEnabled = true;
    private DefaultLogger logger;
    private DefaultNetworkClient networkClient;

    /** Writes the SDK's log lines to the Android log. */
    public static class DefaultLogger {
        public void log(String tag, String msg) {
            // Logs at info level, whatever the message's severity.
            Log.i(tag, msg);
        }
    }

    /** One of the user's records the settings hand on as they are (player, VIP, account...). */
    public static class Item {
    }

    /** Hands out the SDK's shared HTTP client. */
    public static class DefaultNetworkClient {
        public OkHttpClient client() {
            // Uses the manager's shared client rather than building one, so its pool and settings
            // are common.
            return HttpClientManager.getInstance().getClient();
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setEncodedAppId(String encodedAppId) {
        this.encodedAppId = encodedAppId;
    }

    public void setEncodedBaseUrl(String encodedBaseUrl) {
        this.encodedBaseUrl = encodedBaseUrl;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isSandboxed() {
        return sandboxed;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isNetworkReady() {
        return networkReady;
    }

    public boolean isCloudEnabled() {
        return cloudEnabled;
    }

    public boolean isPluginEnabled() {
        return pluginEnabled;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public boolean isPayEnabled() {
        return payEnabled;
    }

    public void setLogger(DefaultLogger logger) {
        this.logger = logger;
    }

    public void setNetworkClient(DefaultNetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}
