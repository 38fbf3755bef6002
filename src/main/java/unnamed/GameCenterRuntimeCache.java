package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory copies the game centre keeps while it runs: the ad settings, and the related games
 * by game id or scene.
 */
public class GameCenterRuntimeCache {

    /**
     * volatile, so a config set on one thread is seen by readers on others.
     */
    public static volatile CmGameAdConfig adConfig;

    /**
     * A ConcurrentHashMap rejects null keys and values: putGames or getGames with a null key, or a
     * null list, throws NullPointerException.
     */
    public static final Map<String, List<CmRelatedGameBean>> relatedGames = new ConcurrentHashMap<>();

    public static List<CmRelatedGameBean> getGames(String key) {
        return relatedGames.get(key);
    }

    public static void putGames(String key, List<CmRelatedGameBean> games) {
        relatedGames.put(key, games);
    }

    public static CmGameAdConfig getAdConfig() {
        return adConfig;
    }

    public static void setAdConfig(CmGameAdConfig config) {
        adConfig = config;
    }

    /**
     * Does the same as setAdConfig.
     */
    public static void putAdConfig(CmGameAdConfig config) {
        adConfig = config;
    }
}
