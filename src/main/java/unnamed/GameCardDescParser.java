package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Parses a layout's desc JSON into a {@link GameCardDescInfo}.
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
        // Any parse error, including a desc that does not fit GameCardDescInfo, returns null instead
        // of throwing.
        try {
            JsonObject descJson = layout.getDesc();
            Gson gson = new Gson();
            GameCardDescInfo descInfo = gson.fromJson(descJson, GameCardDescInfo.class);
            return descInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
