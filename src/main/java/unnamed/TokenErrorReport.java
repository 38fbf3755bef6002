/*
 * Builds a "gamemoneysdk_token_err" record with RecordBuilder. The setters chain, each putting one
 * key: scene, errcode, msg, extra1 or extra2. report fills all five and then saves.
 */
package unnamed;

public class TokenErrorReport extends RecordBuilder {
    public TokenErrorReport() {
        super("gamemoneysdk_token_err");
    }

    public TokenErrorReport setScene(int scene) {
        this.putInt("scene", scene);
        return this;
    }

    public TokenErrorReport setExtra1(String extra1) {
        this.putString("extra1", extra1);
        return this;
    }

    /**
     * Sets all five keys in a fixed order and then calls save; it does not check any value.
     */
    public void report(int scene, int errorCode, String msg, String extra1, String extra2) {
        this.setScene(scene);
        this.setErrorCode(errorCode);
        this.setMessage(msg);
        this.setExtra1(extra1);
        this.setExtra2(extra2);
        this.save();
    }

    public TokenErrorReport setMessage(String msg) {
        this.putString("msg", msg);
        return this;
    }

    public TokenErrorReport setExtra2(String extra2) {
        this.putString("extra2", extra2);
        return this;
    }

    public TokenErrorReport setErrorCode(int errorCode) {
        this.putInt("errcode", errorCode);
        return this;
    }
}
