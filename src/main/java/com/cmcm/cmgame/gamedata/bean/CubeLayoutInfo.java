package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One block of a cube layout: its id, the view that shows it ("game_card", "rank_card",
 * "flow_ad"...) and the view's description, parsed by the card's own parser.
 */
public class CubeLayoutInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("view")
    private String view;
    /**
     * Kept as raw JSON because its shape depends on view. Each card's parser turns it into its own
     * description class.
     */
    @SerializedName("desc")
    private JsonObject desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public JsonObject getDesc() {
        return desc;
    }

    public void setDesc(JsonObject desc) {
        this.desc = desc;
    }
}
