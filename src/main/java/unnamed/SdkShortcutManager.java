/*
 * Keeps a lazily created singleton map of shortcut sections read from cloud config and answers
 * which shortcut a game should use. Loading clears and rebuilds the map under a lock; the
 * config-change listener only sets a dirty flag, and public readers call reloadIfDirty first, so
 * the rebuild happens on the next lookup. A game is matched to a section whose games list contains
 * its id, with a section named "default" as fallback.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkShortcutManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    public static volatile SdkShortcutManager instance;
    public Map<String, ShortcutEntry> sections = new HashMap<>();
    public long configTime = 0L;
    /**
     * Empty array used as the monitor guarding sections and configTime.
     */
    public final Byte[] lock = new Byte[0];
    public boolean dirty = false;
    public ConfigChangeListener changeListener = new ConfigChangeListener() {
        @Override
        public boolean onConfigChanged(int i, boolean z) {
            dirty = true;
            return false;
        }
    };

    public static SdkShortcutManager getInstance() {
        if (instance == null) {
            synchronized (SdkShortcutManager.class) {
                if (instance == null) {
                    instance = new SdkShortcutManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the change listener and fills the map at once, so the first lookup already sees
     * config.
     */
    public SdkShortcutManager() {
        ConfigChangeNotifier.getInstance().addListener(changeListener);
        loadConfig();
    }

    public ShortcutInfo getShortcutInfo(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }
        // The reload check runs outside the lock; loadConfig takes the lock itself.
        reloadIfDirty();

        synchronized (lock) {
            String section = findSectionKey(gameId);
            if (TextUtils.isEmpty(section)) {
                return null;
            }
            ShortcutEntry entry = sections.get(section);
            if (entry != null) {
                return createShortcutInfo(gameId, entry);
            }
        }
        return null;
    }

    public final ShortcutInfo createShortcutInfo(String gameId, ShortcutEntry entry) {
        String gameName = null;
        String iconUrl = null;
        // game has special process
        String sdkShortcutType = entry.type;
        if (TextUtils.equals(sdkShortcutType, "game")) {
            sdkShortcutType = String.format("cfgame://game?game_id=%s", gameId);
            GameInfo gameInfo = GameInfoStore.getGameInfo(gameId);
            if (gameInfo != null) {
                gameName = gameInfo.getName();
                iconUrl = gameInfo.getIconUrlSquare();
            }
        } else {
            gameName = entry.title;
            iconUrl = entry.iconUrl;
        }
        return new ShortcutInfo(iconUrl, gameName, sdkShortcutType);
    }

    public final void reloadIfDirty() {
        if (dirty) {
            loadConfig();
        }
    }

    public long getConfigTime() {
        reloadIfDirty();
        synchronized (lock) {
            return configTime;
        }
    }

    public final String findSectionKey(String gameId) {
        String section = null;
        // Scans every section without stopping, so if several list the game the last one iterated
        // wins, and HashMap order leaves that choice unspecified.
        for (HashMap.Entry<String, ShortcutEntry> entry : sections.entrySet()) {
            List<String> games = entry.getValue().games;
            if (games != null && games.contains(gameId)) {
                section = entry.getKey();
            }
        }
        // Empty here means no section listed the game.
        if (TextUtils.isEmpty(section) && sections.containsKey("default")) {
            section = "default";
        }
        return section;
    }

    public final void clearSections() {
        sections.clear();
    }

    public final void loadConfig() {
        synchronized (lock) {
            clearSections();
            loadConfigTime();
            // The configs key holds comma-separated section names; each name keys its type, and
            // suffixed keys hold the rest, e.g. section "s" reads "s", "s_games", "s_icon" and
            // "s_title".
            String configsName = CloudConfig.getString(3, "section_sdk_shortcut", "configs", "");
            String[] configSections = configsName.split(",");
            for (String section : configSections) {
                // Empty names, such as those from a trailing comma, are skipped, as are sections
                // whose type is empty.
                if (!TextUtils.isEmpty(section)) {
                    String type = CloudConfig.getString(3, "section_sdk_shortcut", section, "");
                    if (!TextUtils.isEmpty(type)) {
                        String games = CloudConfig.getString(3, "section_sdk_shortcut", String.format("%s_games", section), "");
                        String icon = CloudConfig.getString(3, "section_sdk_shortcut", String.format("%s_icon", section), "");
                        String title = CloudConfig.getString(3, "section_sdk_shortcut", String.format("%s_title", section), "");

                        ShortcutEntry entry = new ShortcutEntry();
                        entry.type = type;
                        entry.iconUrl = icon;
                        entry.title = title;
                        // Wrapped in an ArrayList so the list is resizable; an empty games string
                        // yields a one-element list holding "".
                        entry.games = new ArrayList<>(Arrays.asList(games.split(",")));

                        sections.put(section, entry);
                    }
                }
            }
            // Cleared inside the lock after the rebuild, so readers stop reloading.
            dirty = false;
        }
    }

    public final void loadConfigTime() {
        long time = CloudConfig.getLong(3, "section_sdk_shortcut", "config_time", 0L);
        // Config time is stored in seconds and kept in milliseconds, e.g. 5 becomes 5000.
        configTime = time * 1000L;
    }

    public static final class ShortcutEntry {
        /**
         * type参数，例如 "game"
         */
        public String type;
        /**
         * icon的图标链接
         */
        public String iconUrl;
        public String title;
        public List<String> games;
    }

}
