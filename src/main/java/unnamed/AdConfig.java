/*
 * Static read-only accessors over the settings object returned by SdkSettings.getConfig(),
 * covering user info, app info, screen and network values, the game session and the ad size
 * provider. Each call reads the current config again, so nothing is cached here. Three counters
 * read values from the game session and fall back to 0 when no session exists.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cmcm.cmgame.SdkConfig;

public class AdConfig {
    /**
     * Returns the session's getTtNativeProbability value, or 0 when getGameSession yields null.
     */
    public static int getChainCount() {
        AdProbabilityConfig session = getGameSession();
        return session == null ? 0 : session.getTtNativeProbability();
    }

    @Nullable
    public static String getUserToken() {
        // User-info accessors chain through getUserInfo() with no null check, so they assume that
        // getConfig() and getUserInfo() both return objects.
        return SdkSettings.getConfig().getUserInfo().getUserToken();
    }

    @Nullable
    public static String getNickname() {
        return SdkSettings.getConfig().getUserInfo().getNickname();
    }

    @Nullable
    public static String getAvatarUrl() {
        return SdkSettings.getConfig().getUserInfo().getAvatarUrl();
    }

    @Nullable
    public static SdkConfig.Item getPlayerInfo() {
        return SdkSettings.getConfig().getUserInfo().getPlayerInfo();
    }

    public static int getChannelId() {
        // Channel id, network type, scene id and screen orientation are read directly from the
        // config, not from the user or app info.
        return SdkSettings.getConfig().getChannelId();
    }

    @Nullable
    public static String getOpenId() {
        return SdkSettings.getConfig().getUserInfo().getOpenId();
    }

    @Nullable
    public static String getAccountId() {
        // App-level values such as the account id, device id, package name and app key come from
        // getAppInfo() rather than the user info.
        return SdkSettings.getConfig().getAppInfo().getAccountId();
    }

    @Nullable
    public static String getRegion() {
        return SdkSettings.getConfig().getUserInfo().getRegion();
    }

    @Nullable
    public static String getDeviceId() {
        return SdkSettings.getConfig().getAppInfo().getDeviceId();
    }

    @Nullable
    public static String getLoginType() {
        return SdkSettings.getConfig().getUserInfo().getLoginType();
    }

    @Nullable
    public static int getNetworkType() {
        return SdkSettings.getConfig().getNetworkType();
    }

    @Nullable
    public static String getSessionKey() {
        return SdkSettings.getConfig().getUserInfo().getSessionKey();
    }

    @Nullable
    public static String getPackageName() {
        return SdkSettings.getConfig().getAppInfo().getPackageName();
    }

    @Nullable
    public static String getAppKey() {
        return SdkSettings.getConfig().getAppInfo().getAppKey();
    }

    @Nullable
    public static String getRefreshToken() {
        return SdkSettings.getConfig().getUserInfo().getRefreshToken();
    }

    @Nullable
    public static SdkConfig.Item getVipInfo() {
        return SdkSettings.getConfig().getUserInfo().getVipInfo();
    }

    @Nullable
    public static String getChannelName() {
        return SdkSettings.getConfig().getAppInfo().getChannelName();
    }

    @Nullable
    public static int getSceneId() {
        return SdkSettings.getConfig().getSceneId();
    }

    /**
     * Shared source for getChainCount, getLevelNumber and getCoinCount; callers must allow for
     * null, as those three do.
     */
    @Nullable
    public static AdProbabilityConfig getGameSession() {
        return SdkSettings.getConfig().getGameSession();
    }

    @Nullable
    public static String getUid() {
        return SdkSettings.getConfig().getUserInfo().getUid();
    }

    @Nullable
    public static String getDeviceModel() {
        return SdkSettings.getConfig().getAppInfo().getDeviceModel();
    }

    @Nullable
    public static String getLanguage() {
        return SdkSettings.getConfig().getUserInfo().getLanguage();
    }

    @Nullable
    public static SdkConfig.Item getAccountInfo() {
        return SdkSettings.getConfig().getUserInfo().getAccountInfo();
    }

    @Nullable
    public static String getRegionCode() {
        return SdkSettings.getConfig().getUserInfo().getRegionCode();
    }

    @Nullable
    public static SdkConfig.Item getSubscriptionInfo() {
        return SdkSettings.getConfig().getUserInfo().getSubscriptionInfo();
    }

    /**
     * Uses the same null fallback as getChainCount, but reads getGdtInteractionProbability.
     */
    public static int getLevelNumber() {
        AdProbabilityConfig session = getGameSession();
        return session == null ? 0 : session.getGdtInteractionProbability();
    }

    @Nullable
    public static String getAddress() {
        return SdkSettings.getConfig().getUserInfo().getAddress();
    }

    /**
     * Reads getTtInteractionProbability, with 0 returned when there is no session.
     */
    public static int getCoinCount() {
        AdProbabilityConfig session = getGameSession();
        return session == null ? 0 : session.getTtInteractionProbability();
    }

    @Nullable
    public static int getScreenOrientation() {
        return SdkSettings.getConfig().getScreenOrientation();
    }

    @Nullable
    public static String getCity() {
        return SdkSettings.getConfig().getUserInfo().getCity();
    }

    /**
     * Read straight from the config's public adSizeProvider field rather than through a getter.
     */
    @Nullable
    public static AdSizeProvider getAdSizeProvider() {
        return SdkSettings.getConfig().adSizeProvider;
    }
}
