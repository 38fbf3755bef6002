package unnamed;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

/**
 * Answer of a game-list request of the game centre (AppResourceManager), on the main thread: the
 * games and whether they came from the cache, or the error.
 */
public interface GameListCallback {
    /**
     * isCache tells whether gameList came from the cache rather than a fresh request.
     */
    void onSuccess(List<GameInfo> gameList, boolean isCache);

    void onError(Throwable e);
}
