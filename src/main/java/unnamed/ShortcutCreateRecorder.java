package unnamed;

/**
 * Notes when a shortcut was last asked for each game.
 */
public class ShortcutCreateRecorder {
    public void record(String gameId) {
        // One key per game. A later call overwrites the stored millisecond time.
        ConfigUtils.putLong("shortcut_create_time_" + gameId, System.currentTimeMillis());
    }
}
