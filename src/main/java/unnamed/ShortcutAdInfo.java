package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A shortcut the game centre offers to put on the home screen: its icon, title, and what it opens
 * (for a game, the deep link "cfgame://game?game_id=..."), from which the game's id is read.
 */
public class ShortcutAdInfo {
    private final String iconUrl;
    private final String title;
    private final String type;

    public ShortcutAdInfo(String iconUrl, String title, String type) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getGameId() {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        return Uri.parse(type).getQueryParameter("game_id");
    }
}
