/*
 * Keeps a short history of played games as a JSON list of PlayGameBean under the config key
 * LASTPLAY_GAMELIST, oldest first, with the newest appended at the end. recordPlayedGame reads the
 * list, moves or adds the game with the current time, trims the list to six and writes it back,
 * then sends the local broadcast cmgamesdk_notifychange. fetchRecentGameInfos reads the same list,
 * asks GameDataCache for those games newest first, and copies the stored play times onto the
 * returned GameInfo objects.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GamePlayHistory {

    // 本地保存的最近游戏的个数.
    private static final int LOCAL_GAME_SIZE = 6;

    /**
     * Keeps the newest gameSize entries from the end of the list: with 8 stored and gameSize 6, it
     * returns entries 2 to 7. An empty stored value or any parse error gives a new empty list.
     */
    public static List<PlayGameBean> fetchLastPlayGames(int gameSize) {
        try {
            String lastPlayGames = ConfigUtils.getString("LASTPLAY_GAMELIST", "");
            if (!TextUtils.isEmpty(lastPlayGames)) {
                List<PlayGameBean> result = new Gson().fromJson(lastPlayGames,
                        new TypeToken<List<PlayGameBean>>() {
                        }.getType());
                if (result != null && result.size() > gameSize) {
                    int size = result.size();
                    return result.subList(size - gameSize, size);
                }
                return result;
            }
        } catch (Exception e) {
            Logger.error("gamesdk_GameData", "fetch last play games error", e);
        }
        return new ArrayList<>();
    }

    /**
     * Writes the play times into the given GameInfo objects in place and returns the same list.
     */
    public static List<GameInfo> applyLastPlayTimes(List<GameInfo> gameBeans,
            List<PlayGameBean> localGames) {
        return setLastPlayTimes(gameBeans, localGames);
    }

    /**
     * 获取最近玩过的游戏信息，最多 6 款
     *
     * @param callback 回调
     */
    public static void fetchRecentGameInfos(final GameDataCache.GameInfoCallback callback) {
        final List<PlayGameBean> localGames = fetchLastPlayGames(LOCAL_GAME_SIZE);
        if (localGames == null || localGames.isEmpty()) {
            if (null != callback) {
                callback.onGameInfoLoaded(new ArrayList<GameInfo>());
            }
            return;
        }
        // The ids are reversed so the newest game comes first: stored A, B, C becomes C, B, A. An
        // empty history skips the load and hands the callback an empty list.
        int size = localGames.size();
        List<String> ids = new ArrayList<>(size);
        for (int i = size - 1; i >= 0; i--) {
            ids.add(localGames.get(i).getGameId());
        }

        GameDataCache.loadGameInfos(ids, new GameDataCache.GameInfoCallback() {
            @Override
            public void onGameInfoLoaded(List<GameInfo> gameBeans) {
                // Play times are applied before the caller's callback runs, so the caller sees
                // them filled in.
                applyLastPlayTimes(gameBeans, localGames);

                if (null != callback) {
                    callback.onGameInfoLoaded(gameBeans);
                }
            }
        });
    }

    /**
     * Plays with a null id or fewer than five successes are ignored. An existing entry for the
     * game is removed and a new one is appended with the current time, which moves the game to the
     * newest position.
     */
    public static void recordPlayedGame(String gameId, int sucTimes) {
        if (gameId == null) {
            return;
        }
        if (sucTimes < 5) {
            // 少于 5 次的不予记录
            return;
        }
        List<PlayGameBean> lastPlayGames = fetchLastPlayGames(LOCAL_GAME_SIZE);
        if (lastPlayGames == null) {
            return;
        }
        PlayGameBean playGameBean;
        if (!lastPlayGames.isEmpty()) {
            int index = -1;
            for (int i = 0; i < lastPlayGames.size(); i++) {
                PlayGameBean lastPlayGame = lastPlayGames.get(i);
                if (TextUtils.equals(lastPlayGame.getGameId(), gameId)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                lastPlayGames.remove(index);
            }
            playGameBean = new PlayGameBean();
            playGameBean.setGameId(gameId);
            playGameBean.setLastPlayTime(System.currentTimeMillis());
            lastPlayGames.add(playGameBean);
        } else {
            playGameBean = new PlayGameBean();
            playGameBean.setGameId(gameId);
            playGameBean.setLastPlayTime(System.currentTimeMillis());
            lastPlayGames.add(playGameBean);
        }
        // At most one entry is added per call, so dropping index 0, the oldest, brings the list
        // back to six: a seventh game pushes out the first.
        if (lastPlayGames.size() > LOCAL_GAME_SIZE) {
            lastPlayGames.remove(0);
        }
        if (lastPlayGames.size() > 0) {
            ConfigUtils.putString("LASTPLAY_GAMELIST",
                    new Gson().toJson(lastPlayGames));
            // 发送最近游戏有更新的通知
            if (SdkState.getContext() != null) {
                LocalBroadcastManager.getInstance(SdkState.getContext())
                        .sendBroadcast(new Intent("cmgamesdk_notifychange"));
            }
            for (PlayGameBean playGame : lastPlayGames) {
                Logger.info("gamesdk_GameData", "gameId: " + playGame.getGameId());
            }
        }

    }

    /**
     * 根据之前的玩过的游戏记录信息，设置他们的最后游玩时间。
     *
     * @param gameList           最终返回的游戏信息
     * @param lastPlayList       之前游玩过的游戏记录信息
     * @return 设置好最后游玩时间的游戏信息
     */
    public static List<GameInfo> setLastPlayTimes(List<GameInfo> gameList,
            List<PlayGameBean> lastPlayList) {
        // For each game, the first record with the same id supplies the time. Games with no record
        // keep their current value. A null or empty list on either side leaves everything
        // unchanged.
        if (!CollectionUtils.isEmpty(gameList) && !CollectionUtils.isEmpty(lastPlayList)) {
            for (GameInfo game : gameList) {
                for (PlayGameBean lastPlay : lastPlayList) {
                    if (TextUtils.equals(lastPlay.getGameId(), game.getGameId())) {
                        game.setLastPlayTime(lastPlay.getLastPlayTime());
                        break;
                    }
                }
            }
        }
        return gameList;
    }
}
