/*
 * Turns the desc JSON of a card layout into a RewardCardDescInfo with Gson. The type and version
 * it reports come from the inherited getCardType and getColumnIndex.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RewardCardParser extends CardDescLoader {
    @Override
    public int getDescType() {
        return getCardType();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String response, CubeLayoutInfo cardInfo) {
        // Any exception while reading or parsing the desc returns null, so callers must handle a
        // null result.
        try {
            JsonObject object = cardInfo.getDesc();
            
            return new Gson().fromJson(object, RewardCardDescInfo.class);

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getDescVersion() {
        return getColumnIndex();
    }
}
