/*
 * Caches card description entities in two levels: a card id selects a CardDescBucket, and a unique
 * id selects an entry inside it. put creates the bucket on demand before storing, getCardDesc
 * returns null when the card has no bucket, and remove drops a card's whole bucket at once. One
 * shared instance is reached through getInstance, and the map is a plain HashMap with no locking.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;

import java.util.HashMap;
import java.util.Map;

public class CardDescCache {
    public Map<String, CardDescBucket> descMap = new HashMap<>();

    public CardDescCache() {
    }


    public static CardDescCache getInstance() {
        return SingletonHolder.getInstance();
    }


    public static final class SingletonHolder {
        /**
         * The JVM initializes SingletonHolder, and so creates INSTANCE, on the first getInstance
         * call.
         */
        public static final CardDescCache INSTANCE = new CardDescCache();

        public static CardDescCache getInstance() {
            return INSTANCE;
        }
    }

    @Nullable
    public <T extends BaseCardDescInfo> T getCardDesc(String cardId, String uniqueId) {
        CardDescBucket cardDescBucket = descMap.get(cardId);
        if (cardDescBucket != null) {
            return cardDescBucket.getCardInfo(uniqueId);
        }

        return null;
    }

    public void remove(String key) {
        descMap.remove(key);
    }

    /**
     * 将BaseCardDescInfo类型的实体放入缓存，使用泛型方法避免父类强转
     *
     * @param cardId   每张卡片的标识
     * @param uniqueId 卡片内描述的标识
     * @param content  卡片描述实体
     */
    public <T extends BaseCardDescInfo> void put(String cardId, String uniqueId, T content) {
        // Makes sure a bucket exists, so on a single thread the lookup below always finds one.
        createBucket(cardId);

        CardDescBucket cardDescBucket = descMap.get(cardId);
        if (cardDescBucket != null) {
            cardDescBucket.putCardInfo(uniqueId, content);
        }
    }

    public final void createBucket(String cardId) {
        if (descMap.containsKey(cardId)) {
            return;
        }

        descMap.put(cardId, new CardDescBucket());
    }
}
