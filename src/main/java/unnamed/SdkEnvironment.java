package unnamed;

/**
 * Where the game centre runs when the host has not said: the game service's address (the
 * "game.service.url" setting) and the game app id (the "game.service.appid" setting).
 */
public class SdkEnvironment {

    public static final SdkEnvironment INSTANCE = new SdkEnvironment();

    /**
     * Created together with the singleton, so getIdentity always returns the same object.
     */
    public final Identity identity = new Identity();

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public Identity getIdentity() {
        return identity;
    }

    public static class Identity {
        /** The game app id. */
        public String getDeviceId() {
            // Without the system property this returns "", never null.
            return System.getProperty("game.service.appid", "");
        }

        /** The game service's base url. */
        public String getAppKey() {
            return GameServiceApi.host();
        }
    }
}
