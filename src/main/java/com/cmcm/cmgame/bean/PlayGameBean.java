package com.cmcm.cmgame.bean;

/**
 * A game played lately, kept locally: its id and when it was last played (ms).
 */
public class PlayGameBean {
    private String gameId;
    /**
     * Milliseconds, unlike a game token's expire_time, which is in seconds.
     */
    private long lastPlayTime;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }
}
