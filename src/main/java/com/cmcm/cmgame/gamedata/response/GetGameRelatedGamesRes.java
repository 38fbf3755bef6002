/*
 * Pairs the common part of the answer with the recommended games; isSuccessful checks the common
 * part before the list is worth reading.
 */
package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The game service's recommended games for a game or a scene.
 */
public class GetGameRelatedGamesRes {
    @SerializedName("resp_common")
    private CommonRes respCommon;
    @SerializedName("cm_related_game_info")
    private List<CmRelatedGameBean> cmRelatedGameInfo;

    /**
     * A missing common part counts as failure, as does any ret other than 0.
     */
    public boolean isSuccessful() {
        return respCommon != null && respCommon.getRet() == 0;
    }

    public List<CmRelatedGameBean> getCmRelatedGameInfo() {
        return cmRelatedGameInfo;
    }
}
