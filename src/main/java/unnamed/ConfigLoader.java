package unnamed;

import com.cmcm.cmgame.SdkConfig;

/**
 * Loads the game ad config of the app the game centre was started for.
 */
public class ConfigLoader {
    /**
     * Created eagerly when the class loads, and getInstance always returns this one object.
     */
    public static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return instance;
    }

    /**
     * config must not be null, because its app id and test-mode flag go straight into the request.
     */
    public void load(SdkConfig config) {
        ServiceRequest.fetchGameAdConfig(config.getAppId(), config.isTestMode());
    }
}
