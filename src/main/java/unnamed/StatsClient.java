package unnamed;

/**
 * The host app's ad listener: asked to show an ad once a game's interaction count is reached.
 */
public interface StatsClient {
    /**
     * Called with the game's key and tag and the counts that reached the limit.
     */
    void showAd(String key, int showTimes, int interaction, String tag);
}
