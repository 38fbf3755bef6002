package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.google.gson.Gson;

/**
 * Parses the desc of a "card_three_one" block (one large game over three small ones) into a {@link GameCardDescInfo};
 * a desc that does not parse gives null.
 */
public class ThreeOneCardParser extends CardDescLoader {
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
        try {
            // Any failure, including a null layout or malformed JSON, gives null, so callers must
            // accept null; a null desc also gives null.
            return new Gson().fromJson(layout.getDesc(), GameCardDescInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
