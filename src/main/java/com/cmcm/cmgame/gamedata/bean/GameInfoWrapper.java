package com.cmcm.cmgame.gamedata.bean;

/**
 * A cached game: its id and, once known, its info.
 */
public class GameInfoWrapper {
    private String gameId;
    /**
     * Null while the game is known only by its id.
     */
    private GameInfo info;

    public GameInfoWrapper(String gameId, GameInfo info) {
        this.gameId = gameId;
        this.info = info;
    }

    public String getGameId() {
        return gameId;
    }

    public GameInfo getInfo() {
        return info;
    }
}
