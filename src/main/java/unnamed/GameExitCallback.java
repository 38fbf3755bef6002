package unnamed;

/**
 * The host app's exit listener (AppResourceManager.setExitCallback): told the game's exit info
 * when a game closes. SdkState keeps it in its appConfig field, which clearExitListener empties.
 */
public interface GameExitCallback {
    /**
     * Called as a game closes; info carries that game's exit details.
     */
    void onExitInfo(String info);
}
