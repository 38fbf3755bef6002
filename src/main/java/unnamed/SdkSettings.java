/*
 * Plain holder of game centre settings: its fields are public and written directly by other code,
 * the getters only return them, and nothing here checks or derives a value.
 */
package unnamed;

import com.cmcm.cmgame.SdkConfig;

/**
 * The game centre's account and ad settings that AdConfig reads: the user's, the app's and the
 * game session's. One instance for the process; a value nobody set reads as null or 0.
 */
public class SdkSettings {
    /**
     * Built eagerly when the class loads, so getConfig never returns null and every caller shares
     * this one object.
     */
    public static final SdkSettings config = new SdkSettings();

    public static SdkSettings getConfig() {
        return config;
    }

    /**
     * userInfo and appInfo are final and built once; their getters hand out these live objects, so
     * a caller setting a field on them changes what every later reader sees.
     */
    public final UserInfo userInfo = new UserInfo();
    public final AppInfo appInfo = new AppInfo();
    public int channelId;
    public int networkType;
    public int sceneId;
    /**
     * Stays null until some caller assigns it, so readers of getGameSession must handle null.
     */
    public AdProbabilityConfig gameSession;
    public int screenOrientation;
    /**
     * Has no getter in this class; callers read the field directly, and it is null until assigned.
     */
    public AdSizeProvider adSizeProvider;

    public int getChannelId() {
        return channelId;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public AdProbabilityConfig getGameSession() {
        return gameSession;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * A static nested class, so it holds no link back to the outer settings object.
     */
    public static class UserInfo {
        public String userToken;
        public String nickname;
        public String avatarUrl;
        /**
         * SdkConfig here is com.cmcm.cmgame.SdkConfig from the import, not this package's
         * SdkConfig, so each Item field has that library's type.
         */
        public SdkConfig.Item playerInfo;
        public String openId;
        public String region;
        public String loginType;
        public String sessionKey;
        public String refreshToken;
        public SdkConfig.Item vipInfo;
        public String uid;
        public String language;
        public SdkConfig.Item accountInfo;
        public String regionCode;
        public SdkConfig.Item subscriptionInfo;
        public String address;
        public String city;

        public String getUserToken() {
            return userToken;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public SdkConfig.Item getPlayerInfo() {
            return playerInfo;
        }

        public String getOpenId() {
            return openId;
        }

        public String getRegion() {
            return region;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getSessionKey() {
            return sessionKey;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public SdkConfig.Item getVipInfo() {
            return vipInfo;
        }

        public String getUid() {
            return uid;
        }

        public String getLanguage() {
            return language;
        }

        public SdkConfig.Item getAccountInfo() {
            return accountInfo;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public SdkConfig.Item getSubscriptionInfo() {
            return subscriptionInfo;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * The app's and the device's fields; accountId and appKey sit here, apart from the user's uid
     * and tokens kept in UserInfo.
     */
    public static class AppInfo {
        public String accountId;
        public String deviceId;
        public String packageName;
        public String appKey;
        public String channelName;
        public String deviceModel;

        public String getAccountId() {
            return accountId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }
}
