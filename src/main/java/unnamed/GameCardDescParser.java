package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Parses a layout's desc JSON into a {@link GameCardDesc}.
 */
public class GameCardDescParser extends CardDescLoader {

    @Override
    public int getDescType() {
        return getCardType();
    }

    @Override
    public int getDescVersion() {
        return getColumnIndex();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String scene, CubeLayoutInfo layout) {
        // Any parse error, including a desc that does not fit GameCardDesc, returns null instead
        // of throwing.
        try {
            JsonObject descJson = layout.getDesc();
            Gson gson = new Gson();
            GameCardDesc descInfo = gson.fromJson(descJson, GameCardDesc.class);
            return descInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
