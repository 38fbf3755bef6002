/*
 * Multi-type list entry: itemType tells the adapter which layout to use. Each constructor fills
 * only the fields its type needs (a text, a game, or a game plus a GameItem) and leaves the rest
 * null. timestamp is set only by assigning the field directly.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameItem;

public class VipItem implements MultiItemEntity {
    public String text;
    public GameBean game;
    public GameItem gameItem;
    public int itemType;
    public long timestamp;

    public VipItem(int itemType) {
        this.itemType = itemType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public GameBean getGame() {
        return game;
    }

    /**
     * Returns the gameItem field.
     */
    public GameItem getCpaAd() {
        return gameItem;
    }

    public String getTitle() {
        return text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public VipItem(int type, String text) {
        this.itemType = type;
        this.text = text;
    }

    public VipItem(int type, GameBean game) {
        this.itemType = type;
        this.game = game;
    }

    public VipItem(int type, GameBean game, GameItem game1) {
        this.itemType = type;
        this.game = game;
        this.gameItem = game1;
    }
}
