package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;
import com.google.gson.annotations.SerializedName;

/**
 * What the game service supports for this app, among it the address of its H5 pay page.
 */
public class GetConfigSupportRes {
    @SerializedName("resp_common")
    private CommonRes respCommon;
    @SerializedName("h5_pay_url")
    private String h5PayUrl;

    public boolean isSuccessful() {
        // A missing resp_common counts as failure here. This differs from CommonRes alone, where a
        // missing ret reads as 0.
        return respCommon != null && respCommon.getRet() == 0;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }
}
