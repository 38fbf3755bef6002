package com.nfgame.opensdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the H5 game SDK's entry (com.nfgame.opensdk, not on Maven Central). It has no game
 * engine: init keeps the settings, login the user, and launchGame makes the host's listener and
 * asks it to open the game (openGame with the game parameter), keeping the game it launched and
 * the listener's answer. A launch before init is refused.
 */
public class H5GameSdk {
    public static Context appContext;
    public static H5GameConfig config;
    public static AppUserInfo user;

    public static H5GameListener listener;
    public static int gameType;
    public static String gameParam;
    public static String gameUrl;
    public static String openedGameId;
    public static String openFailure;

    public static void init(Context context, H5GameConfig gameConfig) {
        appContext = context;
        config = gameConfig;
    }

    public static void login(Context context, AppUserInfo userInfo) {
        user = userInfo;
    }

    public static boolean launchGame(Activity activity, int type, String param, String url) {
        openedGameId = null;
        openFailure = null;
        if (config == null || config.gameListenerClass == null) {
            openFailure = "sdk not initialised";
            return false;
        }
        try {
            listener = config.gameListenerClass.newInstance();
        } catch (Exception e) {
            openFailure = "no listener: " + e;
            return false;
        }
        gameType = type;
        gameParam = param;
        gameUrl = url;
        listener.openGame(param, new H5GameListener.OpenGameCallback() {
            @Override
            public void onSuccess(String openGameId) {
                openedGameId = openGameId;
            }

            @Override
            public void onFail(String msg) {
                openFailure = msg;
            }
        });
        return true;
    }
}
