/*
 * Stores card description info by app id in a HashMap and hands it back cast to whichever subtype
 * the caller asks for.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;

import java.util.HashMap;
import java.util.Map;

public class CardDescBucket {

  public Map<String, BaseCardDescInfo> cardInfos = new HashMap<>();

  public <T extends BaseCardDescInfo> T getCardInfo(String appId) {
    BaseCardDescInfo value = cardInfos.get(appId);
    // The cast is unchecked, so a mismatched T fails only where the caller uses the result; an
    // unknown id gives null.
    return null != value ? (T) value : null;
  }

  public <T extends BaseCardDescInfo> void putCardInfo(String appId, T value) {
    cardInfos.put(appId, value);
  }
}
