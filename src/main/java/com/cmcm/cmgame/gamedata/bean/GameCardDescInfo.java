package com.cmcm.cmgame.gamedata.bean;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description of a game card: its title, the ids of its games and the action at its top right.
 */
public class GameCardDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<String> data;
    /**
     * Null when the card's description has no action.
     */
    @SerializedName("action")
    private ActionInfo action;

    public String getTitle() {
        return title;
    }

    public List<String> getData() {
        return data;
    }

    public ActionInfo getAction() {
        return action;
    }

    /**
     * Where a game sits in the card: x is its index among the card's games, y its row (the card
     * is one row). Null for a game the card does not hold.
     */
    public Point getGamePoint(String gameId) {
        // A card without data holds no game, so every lookup gives null.
        if (data == null) {
            return null;
        }
        // indexOf compares with equals, and with duplicate ids the first index wins. For data [a,
        // b, c], the id "c" gives Point(2, 0).
        int index = data.indexOf(gameId);
        return index < 0 ? null : new Point(index, 0);
    }

    /** The card's action: a "text" or an "icon" that opens its target. */
    public static class ActionInfo {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        @SerializedName("icon")
        private String icon;
        @SerializedName("target")
        private String target;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getTarget() {
            return target;
        }
    }
}
