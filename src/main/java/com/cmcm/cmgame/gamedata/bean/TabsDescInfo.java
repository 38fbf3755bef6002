package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description of a tabs card: one sub-tab block per tab.
 */
public class TabsDescInfo extends BaseCardDescInfo {
    /**
     * One entry per tab, in the order the tabs appear in the answer.
     */
    @SerializedName("data")
    private List<CubeLayoutInfo> data;

    public List<CubeLayoutInfo> getData() {
        return data;
    }
}
