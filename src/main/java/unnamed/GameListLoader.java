/*
 * Fetches a scene's block layout and then the games its blocks name, all on one background thread.
 * requestLayout queues a task that calls the service, parses the "data" array into layouts and
 * passes them to cacheGamesOf. cacheGamesOf collects the game ids, fetches their info in a second
 * call and adds them to GameDataCache. Any failure in either step ends in onFailed, so onSuccess
 * runs only after both calls have succeeded.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a scene's cube layout (its blocks, top to bottom) from the game service, off the main
 * thread, with the games its blocks name, which join GameDataCache (getAllGameInfos); the
 * listener is called on that thread.
 */
public class GameListLoader {

    /**
     * A single thread, so layout requests run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface GameListListener {
        void onSuccess(List<CubeLayoutInfo> cubeLayoutInfoList, boolean isAdRefresh);

        void onFailed(Throwable t);
    }

    public static void requestLayout(final String scene, final GameListListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<CubeLayoutInfo> layouts;
                try {
                    // A null body makes this a GET.
                    String text = GameServiceApi.call("/cube/layout?scene=" + scene, null);
                    // An empty reply parses to null, so the next line throws and the request ends
                    // in onFailed; a reply without "data" yields null layouts, which cacheGamesOf
                    // skips and onSuccess still receives.
                    JsonObject answer = new Gson().fromJson(text, JsonObject.class);
                    layouts = new Gson().fromJson(answer.get("data"),
                            new TypeToken<List<CubeLayoutInfo>>() {
                            }.getType());
                    cacheGamesOf(layouts);
                } catch (Exception e) {
                    SdkLogger.warning("GameListLoader", "requestLayout " + scene + ": " + e);
                    // Called on the executor thread, never on the main thread.
                    listener.onFailed(e);
                    return;
                }
                // isAdRefresh is always false from this path.
                listener.onSuccess(layouts, false);
            }
        });
    }

    /** Fetches the games the blocks' "data" lists name and adds them to GameDataCache. */
    public static void cacheGamesOf(List<CubeLayoutInfo> layouts) throws IOException {
        List<String> ids = new ArrayList<>();
        // A null layout list is treated as empty.
        for (CubeLayoutInfo layout : layouts == null ? new ArrayList<CubeLayoutInfo>() : layouts) {
            JsonElement data = layout.getDesc() == null ? null : layout.getDesc().get("data");
            if (data != null && data.isJsonArray()) {
                for (JsonElement id : data.getAsJsonArray()) {
                    // The list keeps the first-seen order and skips repeats, so blocks listing
                    // ["a","b"] and ["b","c"] give ids [a, b, c]; entries that are not primitives
                    // are skipped.
                    if (id.isJsonPrimitive() && !ids.contains(id.getAsString())) {
                        ids.add(id.getAsString());
                    }
                }
            }
        }
        // With no ids there is no second request and the cache is left unchanged.
        if (ids.isEmpty()) {
            return;
        }
        // The ids are POSTed as {"ids":[...]}.
        String text = GameServiceApi.call("/game/info", new Gson().toJson(Collections.singletonMap("ids", ids)));
        List<GameInfo> games = new Gson().fromJson(new Gson().fromJson(text, JsonObject.class).get("data"),
                new TypeToken<List<GameInfo>>() {
                }.getType());
        List<GameInfoWrapper> wrappers = new ArrayList<>();
        // A missing "data" gives an empty wrapper list, which is still handed to the cache.
        for (GameInfo game : games == null ? new ArrayList<GameInfo>() : games) {
            wrappers.add(new GameInfoWrapper(game.getGameId(), game));
        }
        // A failure anywhere above propagates to requestLayout's catch and fails the whole layout
        // request.
        GameDataCache.addWrappers(wrappers);
    }
}
