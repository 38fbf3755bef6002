package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description of a rank card: its title and the ids of its games, best first.
 */
public class RankCardDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    /**
     * The order carries the rank, with the first id on top. CubeView keeps this order when it
     * shows the games.
     */
    @SerializedName("data")
    private List<String> data;

    public String getTitle() {
        return title;
    }

    public List<String> getData() {
        return data;
    }
}
