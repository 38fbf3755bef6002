/*
 * Card description loader that turns a cube layout's JSON description into a CardDescInfo using
 * Gson. The type and version it reports come from the inherited getCardType and getColumnIndex
 * values.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CubeCardParser extends CardDescLoader {

    @Override
    public int getDescType() {
        return getCardType();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String jsonDesc, CubeLayoutInfo layoutInfo) {
        try {
            // The JSON is read from layoutInfo.getDesc(). Any failure, including a null layoutInfo
            // or malformed JSON, is caught and yields null.
            JsonObject desc = layoutInfo.getDesc();
            Gson gson = new Gson();
            CardDescInfo cardDescInfo = gson.fromJson(desc, CardDescInfo.class);
            return cardDescInfo;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getDescVersion() {
        return getColumnIndex();
    }
}
