/*
 * Builds a record under the event name gamemoneysdk_gameplaytime, storing game time, name and
 * version fields through setters that each return this, so the calls can be chained.
 */
package unnamed;

public class GamePlayTimeEvent extends RecordBuilder {
    public GamePlayTimeEvent() {
        super("gamemoneysdk_gameplaytime");
    }

    public GamePlayTimeEvent setGameTime(int gameTime) {
        this.putInt("game_time", gameTime);
        return this;
    }

    public GamePlayTimeEvent setGameName(String gameName) {
        this.putString("game_name", gameName);
        return this;
    }

    public GamePlayTimeEvent setGameVer(String gameVer) {
        this.putString("game_ver", gameVer);
        return this;
    }

    public GamePlayTimeEvent setSdkVer(String sdkVer) {
        this.putString("sdk_ver", sdkVer);
        return this;
    }
}
