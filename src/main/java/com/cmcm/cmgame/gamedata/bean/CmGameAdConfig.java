package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The game centre's ad settings as the game service sends them: sections by device (or
 * "common"), each holding "interactionADConfig" by game id (or "default"). fromRemote tells a
 * fresh answer from the cached copy.
 */
public class CmGameAdConfig {
    /**
     * Untyped JSON, so Gson fills this with nested maps, lists, strings, booleans and doubles.
     * Numbers come back as Double.
     */
    @SerializedName("adConfig")
    private Map<String, Object> adConfig;
    /**
     * Transient, so Gson never writes it into the cached copy, and it is false after reading one
     * back.
     */
    private transient boolean fromRemote;

    public Map<String, Object> getAdConfig() {
        return adConfig;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }
}
