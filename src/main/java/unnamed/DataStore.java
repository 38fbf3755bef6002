package unnamed;

/**
 * Storage the host app gives the game centre at start-up (AppResourceManager.initSdk).
 */
public interface DataStore {
}
