/*
 * Converts a layout's desc JSON into a CardDescInfo with Gson. It returns null when desc is absent
 * or any exception occurs, logging the exception. The type and version getters delegate to
 * inherited methods.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class VideoCardDataConverter extends CardDescLoader {
    public VideoCardDataConverter() {
    }

    @Override
    public int getDescType() {
        return getCardType();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String dataSource, CubeLayoutInfo layoutInfo) {
        try {
            JsonObject descObject = layoutInfo.getDesc();
            // A new Gson is made for each call.
            return descObject != null ? (new Gson()).fromJson(descObject, CardDescInfo.class) : null;
        } catch (Exception e) {
            Logger.error("VideoCardDataConverter", "parseData", e);
            return null;
        }
    }

    @Override
    public int getDescVersion() {
        return getColumnIndex();
    }
}
