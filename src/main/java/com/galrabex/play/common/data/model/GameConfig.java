/*
 * Carries a single string, gameSign, with a plain getter and setter; it is null until set.
 */
package com.galrabex.play.common.data.model;

public class GameConfig {
    public String gameSign;

    public String getGameSign() {
        return gameSign;
    }

    public void setGameSign(String gameSign) {
        this.gameSign = gameSign;
    }
}
