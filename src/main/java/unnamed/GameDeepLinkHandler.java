/*
 * Opens a game from an external deep link. `canHandle` accepts a URI with a non-empty `game_id`.
 * `handle` loads that game's info through `GameDataCache`. When info comes back it starts the
 * first game, otherwise it shows a not-supported toast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直接通过跳转外部 deep link，打开游戏
 */
public class GameDeepLinkHandler implements SchemeHandler {

    @Override
    public boolean canHandle(Uri uri) {
        // Only `game_id` decides; a URI with just `launchFrom` is rejected.
        if (!TextUtils.isEmpty(uri.getQueryParameter("game_id"))) {
            return true;
        }
        return false;
    }

    @Override
    public void handle(final Context context, Uri uri) {
        String gameId = uri.getQueryParameter("game_id");
        String launchFrom = uri.getQueryParameter("launchFrom");
        // The anonymous `ArrayList` subclass uses an instance initializer to build a one-element
        // list holding `gameId`.
        GameDataCache.loadGameInfos(new ArrayList<String>(1) {
            {
                add(gameId);
            }
        }, new GameDataCache.GameInfoCallback() {
            @Override
            public void onGameInfoLoaded(List<GameInfo> gameInfos) {
                if (ListUtils.isNotEmpty(gameInfos)) {
                    GameReporter.ReportParams statisBean = null;
                    // Report params are built only when `launchFrom` is present; otherwise
                    // `startGame` receives null.
                    if (!TextUtils.isEmpty(launchFrom)) {
                        statisBean = new GameReporter.ReportParams(launchFrom, "", "", 0, 0);
                    }
                    // The list is requested for one id, so its first element is that game.
                    GameLauncher.startGame(gameInfos.get(0), statisBean);
                } else {
                    // An empty or null result lands here, so an unknown id gives a toast instead
                    // of a launch.
                    Toast.makeText(context, context.getString(R.string.cmgame_sdk_not_support_game),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
