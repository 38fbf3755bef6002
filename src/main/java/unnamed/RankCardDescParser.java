/*
 * Parser for rank cards that turns a card's description JSON into a RankCardDescInfo with Gson.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RankCardDescInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 排行榜Card的Desc解析器
 */
public class RankCardDescParser extends CardDescLoader {    @Override
    public int getDescType() {
        // The descriptor type is taken from the inherited card type.
        return getCardType();
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String rootJsonStr, CubeLayoutInfo cardInfoModel) {
        // Stays null when getDesc or Gson throws; the exception is swallowed, so callers see null
        // instead of an error.
        BaseCardDescInfo baseCardDescInfo = null;
        try {
            JsonObject descJson = cardInfoModel.getDesc();
            baseCardDescInfo = new Gson().fromJson(descJson, RankCardDescInfo.class);
        } catch (Exception e) {
        }
        return baseCardDescInfo;
    }

    @Override
    public int getDescVersion() {
        // The version comes from the inherited getColumnIndex value.
        return getColumnIndex();
    }}
