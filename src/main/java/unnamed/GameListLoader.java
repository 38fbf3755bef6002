package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a scene's cube layout (its blocks, top to bottom) from the game service, off the main
 * thread; the listener is called on that thread.
 */
public class GameListLoader {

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
                    String text = GameServiceApi.call("/cube/layout?scene=" + scene, null);
                    JsonObject answer = new Gson().fromJson(text, JsonObject.class);
                    layouts = new Gson().fromJson(answer.get("data"),
                            new TypeToken<List<CubeLayoutInfo>>() {
                            }.getType());
                } catch (Exception e) {
                    SdkLogger.warning("GameListLoader", "requestLayout " + scene + ": " + e);
                    listener.onFailed(e);
                    return;
                }
                listener.onSuccess(layouts, false);
            }
        });
    }
}
