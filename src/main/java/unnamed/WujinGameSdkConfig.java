/*
 * Preset RecordBuilder that passes one fixed string to its parent constructor.
 */
package unnamed;

public class WujinGameSdkConfig extends RecordBuilder {

    public WujinGameSdkConfig(){
        super("gamemoneysdk_sdk_game_h5_wujin");
    }

}
