package com.cmcm.cmgame.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The game service's answer to a sign-in: its common part and the signed-in account.
 */
public class LoginInfoBean {
    /**
     * Both fields stay null when the answer lacks them, so a missing resp_common must not be taken
     * for success.
     */
    @SerializedName("resp_common")
    private CommonRes respCommon;
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
