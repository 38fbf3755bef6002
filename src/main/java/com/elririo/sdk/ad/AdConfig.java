/*
 * Holds the settings for one ad provider: app id, app name, reward video code id and a type that
 * AdManager uses as its map key, all public fields that also have getters and setters.
 */
package com.elririo.sdk.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdConfig {

    public String appId;
    public String appName;
    public String rewardVideoCodeId;
    @AdType public int type;

    public AdConfig(@AdType int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getRewardVideoCodeId() {
        return rewardVideoCodeId;
    }

    public int getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRewardVideoCodeId(String rewardVideoCodeId) {
        this.rewardVideoCodeId = rewardVideoCodeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * With source retention the constant set is checked by tools at compile time only and leaves
     * nothing at runtime; TTAD is 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdType {
        int TTAD = 0;
    }
}
