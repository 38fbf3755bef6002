/*
 * Holds one ranking row in public fields only, with no accessors; numbers default to 0 and strings
 * to null.
 */
package com.galrabex.play.common.data.model;

/**
 * 排行榜
 */
public class GameRank {
    public int gameId;
    public int gameTop;
    public int gameUserId;
    public int gameScore;

    public String gameUserName;
    public String gameEndTime;
    public String gameUserPic;
    public String gameTime;

    public GameRank() {

    }

}
