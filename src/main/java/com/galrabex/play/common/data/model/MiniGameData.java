/*
 * Plain holder for nine values about one game record, with getters and setters that pass the
 * public fields through unchanged. There are no annotations, so any JSON or database mapping must
 * use the field names as written.
 */
package com.galrabex.play.common.data.model;

public class MiniGameData {

    /**
     * All numeric fields are long and stay 0 until set.
     */
    public long gameId;
    public long gameScore;
    /**
     * Both times are strings, and nothing here parses them, so ordering or comparing them depends
     * on the text format the caller supplies.
     */
    public String gameTime;
    public String gameEndTime;
    public long gameLevel;
    public long gameUserId;
    public long gameTop;
    public String gameUserPic;
    public String gameUserName;

    public String getGameEndTime() {
        return gameEndTime;
    }

    public long getGameId() {
        return gameId;
    }

    public long getGameLevel() {
        return gameLevel;
    }

    public long getGameScore() {
        return gameScore;
    }

    public String getGameTime() {
        return gameTime;
    }

    public long getGameTop() {
        return gameTop;
    }

    public long getGameUserId() {
        return gameUserId;
    }

    public String getGameUserName() {
        return gameUserName;
    }

    public String getGameUserPic() {
        return gameUserPic;
    }

    public void setGameEndTime(String gameEndTime) {
        this.gameEndTime = gameEndTime;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameLevel(long gameLevel) {
        this.gameLevel = gameLevel;
    }

    public void setGameScore(long gameScore) {
        this.gameScore = gameScore;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setGameTop(long gameTop) {
        this.gameTop = gameTop;
    }

    public void setGameUserId(long gameUserId) {
        this.gameUserId = gameUserId;
    }

    public void setGameUserName(String gameUserName) {
        this.gameUserName = gameUserName;
    }

    public void setGameUserPic(String gameUserPic) {
        this.gameUserPic = gameUserPic;
    }
}
