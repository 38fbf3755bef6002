package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description of one tab of a tabs card: its title and the blocks it shows.
 */
public class TabStubDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    /**
     * Each entry is a full block with its own view and desc.
     */
    @SerializedName("data")
    private List<CubeLayoutInfo> data;

    public String getTitle() {
        return title;
    }

    public List<CubeLayoutInfo> getData() {
        return data;
    }
}
