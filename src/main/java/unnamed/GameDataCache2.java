package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

/**
 * In-memory copies the game centre keeps while it runs: the ad settings.
 */
public class GameDataCache2 {

    public static volatile CmGameAdConfig adConfig;

    public static CmGameAdConfig getAdConfig() {
        return adConfig;
    }

    public static void setAdConfig(CmGameAdConfig config) {
        adConfig = config;
    }

    public static void putAdConfig(CmGameAdConfig config) {
        adConfig = config;
    }
}
