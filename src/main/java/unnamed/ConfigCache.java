package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

/**
 * The last ad settings the game service sent, kept as text so they are there at the next start.
 */
public class ConfigCache {

    /**
     * Changing this key orphans the saved text, and loadAdConfig returns null until the next save.
     */
    public static final String KEY_AD_CONFIG = "key_cmgame_ad_config";

    /**
     * Stored as received without parsing, so a bad body only shows up as null from loadAdConfig.
     */
    public static void save(String responseBody) {
        CacheStore.putString(KEY_AD_CONFIG, responseBody);
    }

    /**
     * Null when nothing was saved or the saved text does not parse.
     */
    public static CmGameAdConfig loadAdConfig() {
        String saved = CacheStore.getString(KEY_AD_CONFIG, "");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            return GsonUtils.fromJsonClass(CmGameAdConfig.class, saved);
        } catch (Exception e) {
            Logger.error("ConfigCache", "loadAdConfig", e);
            return null;
        }
    }
}
