/*
 * Fetches GameInfo records for a list of game ids in one task on GameListLoader's executor. The
 * ids go out as the JSON body {"ids": [...]}, the reply's "data" member becomes a GameInfo list,
 * and then one of the callback's two methods runs.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.Collections;

/**
 * Asks the game service for the games of the given ids, off the main thread; the callback is
 * called on that thread.
 */
public class CubeModel {

    public interface GameInfoCallback {
        void onSuccess(List<GameInfo> gameInfoList);

        void onFailure();
    }

    public static void requestGameInfo(final List<String> gameIds, final GameInfoCallback callback) {
        GameListLoader.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<GameInfo> games;
                try {
                    Map<String, List<String>> body = Collections.singletonMap("ids", gameIds);
                    String text = GameServiceApi.call("/game/info", new Gson().toJson(body));
                    JsonObject answer = new Gson().fromJson(text, JsonObject.class);
                    // A reply with no "data" member gives a null list, which still reaches
                    // onSuccess.
                    games = new Gson().fromJson(answer.get("data"), new TypeToken<List<GameInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    // Network and parse errors alike are logged with the ids and end in onFailure;
                    // the return skips onSuccess.
                    SdkLogger.warning("CubeModel", "requestGameInfo " + gameIds + ": " + e);
                    callback.onFailure();
                    return;
                }
                // This call sits outside the try, so an exception thrown by onSuccess is not
                // caught and does not lead to onFailure as well.
                callback.onSuccess(games);
            }
        });
    }
}
