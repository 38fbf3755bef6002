package unnamed;

/**
 * Control and state of a countdown timer used by a game.
 */
public interface GameTimerHandle {
    void pause();

    void reset();

    boolean tryStart(int id, String name, boolean restart, long duration);

    long getRemainTime();

    boolean isFinished();

    boolean isRunning();

    void setRemainTime(long remainTime);
}
