package unnamed;

/**
 * The parameter an H5 game is launched with (MiniGameJumper.startGame), as JSON: the game's id and
 * whether its scores go to the ranking. H5GameBridge reads it back from the game's calls.
 */
public class GameParam {
    private boolean rank;
    private String gameId;

    /**
     * Both values are stored as given; a null gameId is kept without any check.
     */
    public GameParam(boolean rank, String gameId) {
        this.rank = rank;
        this.gameId = gameId;
    }

    public boolean isRank() {
        return rank;
    }

    public String getGameId() {
        return gameId;
    }
}
