/*
 * Base for loaders that turn a reader id and a cube layout entry into a card description and store
 * it in the shared CardDescCache, keyed by reader id and layout id. Subclasses build the
 * description and report its type and version; card type and column index are plain settable
 * fields.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public abstract class CardDescLoader {

    public int cardType;
    public int columnIndex;

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getCardType() {
        return cardType;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void cacheCardDesc(String readerId, CubeLayoutInfo renderData) {
        if (TextUtils.isEmpty(readerId)) {
            return;
        }
        if (renderData == null || TextUtils.isEmpty(renderData.getId())) {
            return;
        }
        BaseCardDescInfo descInfo = buildDescInfo(readerId, renderData);
        // A null result from the subclass skips caching.
        if (descInfo != null) {
            CardDescCache.getInstance().put(readerId, renderData.getId(), descInfo);
        }
    }

    public abstract BaseCardDescInfo buildDescInfo(
            String readerId, CubeLayoutInfo renderData);

    public abstract int getDescType();

    public abstract int getDescVersion();

    public int getColumnIndex() {
        return columnIndex;
    }
}
