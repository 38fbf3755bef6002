package unnamed;

/**
 * Points the game centre's stores (CacheStore, ConfigUtils) at the context initSdk was given.
 */
public class DataHelper {
    /**
     * Must run after initSdk, so that SdkState already holds the context.
     */
    public static void init() {
        AppContextProvider.setContext(SdkState.getContext());
    }
}
