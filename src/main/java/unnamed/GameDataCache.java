/*
 * Keeps a process-wide list of game wrappers and answers game info lookups from it, handing out
 * clones so that callers never change the cached objects. loadGameInfos splits the requested ids
 * into cached and uncached ones and fills the cached part through findGameInfo. It fetches the
 * rest through CubeModel, appends the result and delivers it on the main thread. addWrappers is
 * the only method in this class that adds to the list, and every loop over the list here runs
 * under the class lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class GameDataCache {

    /**
     * Shared by all threads and kept in insertion order; a game id appears at most once among
     * entries added through addWrappers.
     */
    public static List<GameInfoWrapper> wrappers = new ArrayList<>();

    public interface GameInfoCallback {

        void onGameInfoLoaded(List<GameInfo> gameInfoList);

    }

    /**
     * Returns a clone of the info of the first wrapper whose id matches and whose info is
     * non-null. Null wrappers are skipped, and null is returned when nothing matches.
     */
    @Nullable
    public static GameInfo findGameInfo(String gameId) {
        synchronized (GameDataCache.class) {
            for (GameInfoWrapper wrapper : wrappers) {
                if (wrapper == null) {
                    continue;
                }
                if (TextUtils.equals(gameId, wrapper.getGameId())) {
                    GameInfo info = wrapper.getInfo();
                    if (info != null) {
                        return info.clone();
                    }
                }
            }
        }
        return null;
    }

    public static List<GameInfo> getAllGameInfos() {
        List<GameInfo> gameInfos;
        gameInfos = new ArrayList<>(wrappers.size());
        synchronized (GameDataCache.class) {
            for (GameInfoWrapper wrapper : wrappers) {
                if (wrapper == null || wrapper.getInfo() == null) {
                    continue;
                }
                gameInfos.add(wrapper.getInfo().clone());
            }
        }
        return gameInfos;
    }

    /**
     * 批量加载游戏数据
     *
     * @param gameIds  待加载游戏id
     * @param callback 加载完成回调
     */
    public static void loadGameInfos(final List<String> gameIds, final GameInfoCallback callback) {
        // Empty or missing ids, or a missing callback, end the call without the callback ever
        // running.
        if (!CollectionUtils.isNotEmpty(gameIds) || callback == null) {
            return;
        }

        // 先获取本地缓存中游戏数据
        List<String> uncachedIds = filterUncached(gameIds);
        final List<GameInfo> cachedInfos = collectCachedInfos(gameIds);

        // 本地无缓存游戏数据，请求获取缺失数据
        if (uncachedIds.size() > 0) {
            fetchMissingInfos(uncachedIds, cachedInfos, callback);
        } else {
            // 返回已缓存的游戏数据
            callback.onGameInfoLoaded(cachedInfos);
        }
    }

    public static void fetchMissingInfos(List<String> uncachedIds,
            final List<GameInfo> cachedInfos, final GameInfoCallback callback) {
        // 获取未缓存的游戏信息
        CubeModel.requestGameInfo(uncachedIds, new CubeModel.GameInfoCallback() {
            @Override
            public void onSuccess(List<GameInfo> gameInfoList) {
                if (CollectionUtils.isNotEmpty(gameInfoList)) {
                    // Fetched infos are appended after the cached ones and are not added to
                    // wrappers here.
                    cachedInfos.addAll(gameInfoList);
                }
                postCallback(callback, cachedInfos);
            }

            @Override
            public void onFailure() {
                // On failure the callback still runs, with only the cached infos.
                postCallback(callback, cachedInfos);
            }
        });
    }

    public static void postCallback(GameInfoCallback callback, List cachedInfos) {
        postToMainThread(callback, cachedInfos);
    }

    public static List<GameInfo> collectCachedInfos(List<String> gameIds) {
        List<GameInfo> cachedInfos = new ArrayList<>();
        for (String gameId : gameIds) {
            GameInfo info = findGameInfo(gameId);
            if (info != null) {
                cachedInfos.add(info);
            }
        }
        return cachedInfos;
    }

    public static List<String> filterUncached(List<String> gameIds) {
        List<String> uncachedIds = new ArrayList<>();
        for (String gameId : gameIds) {
            boolean isExist = false;
            synchronized (GameDataCache.class) {
                for (GameInfoWrapper wrapper : wrappers) {
                    // A wrapper counts as cached by its id alone, even when its info is null, so
                    // such an id is neither fetched nor returned by collectCachedInfos.
                    if (TextUtils.equals(gameId, wrapper.getGameId())) {
                        isExist = true;
                    }
                }
            }
            if (!isExist) {
                uncachedIds.add(gameId);
            }
        }
        return uncachedIds;
    }

    public static void postToMainThread(final GameInfoCallback callback,
            final List<GameInfo> gameInfos) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onGameInfoLoaded(gameInfos);
            }
        });
    }

    public static void addWrappers(List<GameInfoWrapper> newWrappers) {
        if (newWrappers == null || newWrappers.isEmpty()) {
            return;
        }

        synchronized (GameDataCache.class) {
            for (GameInfoWrapper wrapper : newWrappers) {
                //skip games of type 2 unless SdkState.getOffline() is true
                if (!SdkState.getOffline() && wrapper.getInfo() != null
                        && wrapper.getInfo().getType() == 2) {
                    Logger.info("GameDataCachePool",
                            "filter game: " + wrapper.getInfo().getName());
                    continue;
                }

                //查询是否已缓存
                //Check whether the game is already cached
                boolean isExist = true;
                for (GameInfoWrapper item : wrappers) {
                    if (TextUtils.equals(wrapper.getGameId(), item.getGameId())) {
                        isExist = false;
                        break;
                    }
                }
                if (isExist) {
                    wrappers.add(wrapper);
                }
            }
        }
    }

}
