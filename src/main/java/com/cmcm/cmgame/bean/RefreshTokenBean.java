package com.cmcm.cmgame.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The game service's answer to a token refresh: its common part, the new token and the new
 * restore payload.
 */
public class RefreshTokenBean {
    @SerializedName("resp_common")
    private CommonRes respCommon;
    /**
     * The token and payload stay null when the answer omits them. respCommon's ret tells whether
     * they came.
     */
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("restore_payload")
    private String restorePayload;

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRestorePayload() {
        return restorePayload;
    }
}
