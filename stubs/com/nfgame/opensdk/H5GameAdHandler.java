package com.nfgame.opensdk;

import android.content.Context;

/**
 * Stand-in for the H5 game SDK's ad request (com.nfgame.opensdk, not on Maven Central): the game's
 * context, and the host's report of how the ad went, kept for the game to read.
 */
public class H5GameAdHandler {
    private final Context gameContext;
    public Boolean success;
    public String failMessage;

    public H5GameAdHandler(Context gameContext) {
        this.gameContext = gameContext;
    }

    public Context getGameContext() {
        return gameContext;
    }

    public void reportSuccess() {
        success = Boolean.TRUE;
    }

    public void reportFail(String msg) {
        success = Boolean.FALSE;
        failMessage = msg;
    }
}
