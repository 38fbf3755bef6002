/*
 * Builds the "gamemoneysdk_game_exit" record through the inherited put methods. The constructor
 * calls resetDefaults so that all six keys hold a value before any setter runs. Setters return
 * this so they can be chained, and report fills four fields in one call before saving.
 */
package unnamed;

public class GameExitReport extends RecordBuilder {

    public GameExitReport(){
        super("gamemoneysdk_game_exit");
        resetDefaults();
    }

    public GameExitReport setAction(byte b) {
        putByte("action", b);
        return this;
    }

    public GameExitReport setSource(int i) {
        putInt("source", i);
        return this;
    }

    public GameExitReport setRecommend(Byte b) {
        putByte("recommend", b);
        return this;
    }

    public GameExitReport setGameName(String str) {
        putString("gamename", str);
        return this;
    }

    /**
     * Only action, type_name, gamename and recommend are set here. source and now_gamename keep
     * their defaults or any earlier setter values when save() runs.
     */
    public void report(byte action, byte typeName, String gameName, Byte recommend) {
        setAction(action);
        setTypeName(typeName);
        setGameName(gameName);
        setRecommend(recommend);
        save();
    }

    public GameExitReport setTypeName(byte b) {
        putByte("type_name", b);
        return this;
    }

    public GameExitReport setNowGameName(String str) {
        putString("now_gamename", str);
        return this;
    }

    public final void resetDefaults(){
        setAction((byte) 0);
        setTypeName((byte) 0);
        setGameName("");
        setSource(0);
        setNowGameName("");
        setRecommend((byte) 0);
    }
}
