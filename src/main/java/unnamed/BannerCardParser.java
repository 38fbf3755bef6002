package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;

/**
 * Parses the desc of a "banner" block (pictures that open their target) into a
 * {@link CardDescInfo}; a desc that does not parse gives null.
 */
public class BannerCardParser extends CardDescLoader {
    @Override
    public int getDescType() {
        // Type and version come from getCardType and getColumnIndex.
        return getCardType();
    }

    @Override
    public int getDescVersion() {
        return getColumnIndex();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String scene, CubeLayoutInfo layout) {
        try {
            // Gson also gives null for a null or empty desc, so callers must check for null either
            // way.
            return new Gson().fromJson(layout.getDesc(), CardDescInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
