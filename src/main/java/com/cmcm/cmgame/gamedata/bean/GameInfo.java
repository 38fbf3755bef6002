/*
 * Carries one game's fields as Gson reads them, plus local state. showType and lastPlayTime are
 * plain fields, so they are written out when the object is serialized. point, needReportVisible
 * and the two view indexes are transient and are skipped. clone gives a copy with its own tag
 * list, so changing one copy's tags does not touch the other, while h5Game and point stay shared.
 */
package com.cmcm.cmgame.gamedata.bean;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One game of the game centre as the game service lists it. showType picks the row layout in the
 * lists (0 a game, 100 a title row); point, lastPlayTime and the view indexes are set locally.
 */
public class GameInfo implements Cloneable {

    @SerializedName("gameId")
    private String gameId;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("iconUrlSquare")
    private String iconUrlSquare;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("type")
    private int type;
    /**
     * Starts empty; getTypeTagList still guards against null, since the setter or a parsed null
     * can clear it.
     */
    @SerializedName("typeTagList")
    private List<String> typeTagList = new ArrayList<>();
    @SerializedName("h5Game")
    private H5Extend h5Game;
    /**
     * With no SerializedName, Gson matches this by its field name, and unlike the transient fields
     * below it is kept when the object is written out.
     */
    private int showType;
    private long lastPlayTime;
    /**
     * Transient: Gson neither reads nor writes these, so they hold only what the app sets after
     * parsing.
     */
    private transient Point point;
    private transient boolean needReportVisible;
    private transient int recycleViewIndexX;
    private transient int recycleViewIndexY;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare;
    }

    public void setIconUrlSquare(String iconUrlSquare) {
        this.iconUrlSquare = iconUrlSquare;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a new empty list when the field is null, so adding to that result changes nothing
     * stored; otherwise it returns the live list.
     */
    public List<String> getTypeTagList() {
        return typeTagList == null ? new ArrayList<String>() : typeTagList;
    }

    /**
     * Accepts null; getTypeTagList then answers with an empty list.
     */
    public void setTypeTagList(List<String> typeTagList) {
        this.typeTagList = typeTagList;
    }

    public H5Extend getH5Game() {
        return h5Game;
    }

    public void setH5Game(H5Extend h5Game) {
        this.h5Game = h5Game;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public boolean isNeedReportVisible() {
        return needReportVisible;
    }

    public void setNeedReportVisible(boolean needReportVisible) {
        this.needReportVisible = needReportVisible;
    }

    public int getRecycleViewIndexX() {
        return recycleViewIndexX;
    }

    public void setRecycleViewIndexX(int recycleViewIndexX) {
        this.recycleViewIndexX = recycleViewIndexX;
    }

    public int getRecycleViewIndexY() {
        return recycleViewIndexY;
    }

    public void setRecycleViewIndexY(int recycleViewIndexY) {
        this.recycleViewIndexY = recycleViewIndexY;
    }

    @Override
    public GameInfo clone() {
        // super.clone copies every field shallowly; the tag list is then copied so the two objects
        // do not share it.
        try {
            GameInfo copy = (GameInfo) super.clone();
            copy.typeTagList = typeTagList == null ? null : new ArrayList<>(typeTagList);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable; the AssertionError marks that.
            throw new AssertionError(e);
        }
    }

    /** Where the H5 game is played. */
    public static class H5Extend {
        @SerializedName("h5_game_url")
        private String h5_game_url;

        public String getH5_game_url() {
            return h5_game_url;
        }

        public void setH5_game_url(String h5_game_url) {
            this.h5_game_url = h5_game_url;
        }
    }
}
