package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

/**
 * Opens a game: its H5 page plays in the game web page. A second tap within a second of a launch
 * is blocked, so a double tap opens the game once.
 */
public class GameLauncher {

    public static final long BLOCK_MILLIS = 1000L;

    public static long lastLaunchTime;

    public static boolean isLaunchBlocked() {
        // 0 means no launch yet. elapsedRealtime keeps running when the wall clock is changed. A
        // launch at 5000 ms blocks a check at 5600 ms (600 < 1000) but not one at 6000 ms.
        return lastLaunchTime != 0 && SystemClock.elapsedRealtime() - lastLaunchTime < BLOCK_MILLIS;
    }

    public static boolean isClickBlocked() {
        return isLaunchBlocked();
    }

    public static void startGame(GameInfo gameInfo, Object reportParams) {
        // launch does not check isLaunchBlocked; a caller that wants the one-second guard checks
        // it first.
        launch(gameInfo, reportParams);
    }

    /**
     * A game without an H5 url is not opened.
     */
    public static void launch(GameInfo gameInfo, Object reportParams) {
        if (gameInfo == null || gameInfo.getH5Game() == null
                || TextUtils.isEmpty(gameInfo.getH5Game().getH5_game_url())) {
            Logger.warning("GameLauncher", "no H5 url for game " + (gameInfo == null ? null : gameInfo.getGameId()));
            return;
        }
        // Stamped only after the url check, so a game that cannot open does not block the next
        // tap.
        lastLaunchTime = SystemClock.elapsedRealtime();
        Context context = AppContextProvider.getContext();
        Intent intent = new Intent(context, TransparentWebViewActivity.class);
        intent.putExtra("key_target_url", gameInfo.getH5Game().getH5_game_url());
        intent.putExtra("game_id", gameInfo.getGameId());
        // Needed because the context may be the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
