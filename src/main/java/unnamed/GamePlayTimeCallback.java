package unnamed;

/**
 * The host app's play-time listener (AppResourceManager.setPlayTimeCallback): told how long a game
 * was played, in seconds.
 */
public interface GamePlayTimeCallback {
    /**
     * playTime is a whole number of seconds, as an int.
     */
    void onPlayTimeReport(String gameId, int playTime);
}
