package com.cmcm.cmgame.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in game account: its uid, token, restore payload and masked phone number.
 */
public class UserInfoBean {
    /**
     * uid stays 0 when the answer has no uid.
     */
    @SerializedName("uid")
    private long uid;
    /**
     * Defaults to an empty string when the field is absent, but an explicit null in the JSON still
     * replaces it.
     */
    @SerializedName("token")
    private String token = "";
    @SerializedName("restore_payload")
    private String restorePayLoad;
    /**
     * May be null when the answer has no mobile object, so check it before reading the masked
     * number.
     */
    @SerializedName("mobile")
    private Mobile mobile;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRestorePayLoad() {
        return restorePayLoad;
    }

    public void setRestorePayLoad(String restorePayLoad) {
        this.restorePayLoad = restorePayLoad;
    }

    public Mobile getMobile() {
        return mobile;
    }

    /** The account's phone number as shown, with its middle digits hidden. */
    public static class Mobile {
        @SerializedName("masked_mobile")
        private String maskedMobile;

        public String getMaskedMobile() {
            return maskedMobile;
        }
    }
}
