/*
 * Builds and saves analytics records for the table named in the constructor, layering named
 * setters over the typed puts inherited from RecordBuilder. The constructor fills every field with
 * a default through resetDefaults. Each report method then writes a subset of fields, using fixed
 * codes for action, game_state, main_style and similar keys, and calls save(). Report methods
 * never reset the record first, and they leave untouched any field they do not set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class GameMainReport extends RecordBuilder {
    public GameMainReport() {
        super("gamemoneysdk_sdk_game_main");
        // Defaults are written before any report, so every key listed in resetDefaults is present
        // before the first save.
        this.resetDefaults();
    }

    /**
     * Joins with commas, and null or empty input gives "". The separator test checks the builder's
     * length, so leading empty strings add no comma: ["", "b"] gives "b", while ["a", "b"] gives
     * "a,b".
     */
    public static String join(List<String> arr) {
        StringBuilder item_str = new StringBuilder();
        if (arr == null || arr.size() == 0) {
            return item_str.toString();
        }

        Iterator it = arr.iterator();

        while(it.hasNext()) {
            String ele = (String)it.next();
            if (item_str.length() != 0) {
                item_str.append(",");
            }

            item_str.append(ele);
        }

        return item_str.toString();
    }

    public final void resetDefaults() {
        this.setGameName("");
        this.setTab("");
        this.setAction(0);
        this.setX((short)0);
        this.setY((short)0);
        this.setGameType("");
        // sdk_ver defaults to the SDK version here, but reportGameStart overwrites it with "".
        this.setSdkVer(AppResourceManager.getSdkVersion());
        this.setTypeName("");
        this.setThemeName("");
        this.setThemeStyle(0);
        this.setGameState(0);
        this.setPage(0);
        this.setMainStyle(0);
        this.setBanner("");
        // The stored config version int is saved as text, for example "0" when the preference is
        // missing.
        this.setConfigVer(Integer.toString(ConfigUtils.getInt("sp_sdk_cube_order_version", 0)));
    }

    public void reportBanner(int action, String banner, String tab) {
        this.setAction(action);
        this.setBanner(banner);
        this.setTab(tab);
        this.save();
    }

    public void reportTab(String tab, int action) {
        Logger.log("gamemoneysdk_game_main", "tab=" + tab + ", action=" + action);
        this.setTab(tab);
        this.setAction(action);
        this.save();
    }

    /**
     * The state argument goes into main_style, not game_state, and both action and game_state are
     * fixed to 2. x and y are narrowed to short, so 70000 is stored as 4464.
     */
    public void reportFullEvent(int state, String gameName, int x, int y, String type, String themeName, int themeStyle, int page, String tab) {
        this.setAction(2);
        this.setGameState(2);
        this.setMainStyle(state);
        this.setGameName(gameName);
        this.setX((short)x);
        this.setY((short)y);
        this.setGameType(type);
        this.setThemeName(themeName);
        this.setThemeStyle(themeStyle);
        this.setPage(page);
        this.setTab(tab);
        this.save();
    }

    /**
     * Uses the same action code (6) as reportGameOpen, and also fixes game_state 2, main_style 3,
     * page 1 and theme_style 0.
     */
    public void reportGameClick(String gameName, int x, int y, String type, String theme, String tab) {
        this.setAction(6);
        this.setGameName(gameName);
        this.setX((short)x);
        this.setY((short)y);
        this.setGameType(type);
        this.setThemeName(theme);
        this.setThemeStyle(0);
        this.setGameState(2);
        this.setMainStyle(3);
        this.setPage(1);
        this.setTab(tab);
        this.save();
    }

    /**
     * Writes action 2 with game_state 1, where reportFullEvent uses game_state 2.
     */
    public void reportGameState(String gameName, String tab) {
        this.setAction(2);
        this.setGameState(1);
        this.setTab(tab);
        this.setGameName(gameName);
        this.save();
    }

    public void reportAction(int action) {
        this.setAction(action);
        this.save();
    }

    public void reportTypeEvent(int action, String type_name, String tab, String theme) {
        this.setAction(action);
        this.setTypeName(type_name);
        this.setTab(tab);
        this.setThemeName(theme);
        this.save();
    }

    public void reportGameOpen(String gameName, String tab, String theme) {
        this.setAction(6);
        this.setGameName(gameName);
        this.setTab(tab);
        this.setThemeName(theme);
        this.save();
    }

    /**
     * In this report the tab argument is written to game_type and themeStyle to main_style, and
     * the tab key itself is not written.
     */
    public void reportGameStart(String gameName, String tab, int action, short x, short y, int themeStyle) {
        Logger.log("gamemoneysdk_game_main", "gameName=" + gameName + ", x=" + x + ", y=" + y);

        // Exceptions thrown by the setters or by save are caught and dropped here, so they do not
        // reach the caller.
        try {
            this.setGameName(gameName);
            this.setAction(action);
            this.setX(x);
            this.setY(y);
            this.setSdkVer("");
            this.setGameType(tab);
            this.setMainStyle(themeStyle);
            this.save();
        } catch (Exception e) {
        }
    }

    public void reportThemeSelect(String gameName, String tab, String selectTheme) {
        this.setAction(2);
        this.setGameName(gameName);
        this.setTab(tab);
        this.setThemeName(selectTheme);
        this.save();
    }

    /**
     * Each setter writes one key through the inherited put method for its type and returns this
     * for chaining.
     */
    public GameMainReport setGameName(String value) {
        this.putString("gamename", value);
        return this;
    }

    public GameMainReport setAction(int value) {
        this.putInt("action", value);
        return this;
    }

    public GameMainReport setTab(String value) {
        this.putString("tab", value);
        return this;
    }

    public GameMainReport setX(short value) {
        this.putShort("x", value);
        return this;
    }

    public GameMainReport setY(short value) {
        this.putShort("y", value);
        return this;
    }

    public GameMainReport setGameType(String value) {
        this.putString("game_type", value);
        return this;
    }

    public GameMainReport setSdkVer(String value) {
        this.putString("sdk_ver", value);
        return this;
    }

    public GameMainReport setTypeName(String value) {
        this.putString("type_name", value);
        return this;
    }

    public GameMainReport setThemeName(String value) {
        this.putString("theme_name", value);
        return this;
    }

    public GameMainReport setThemeStyle(int value) {
        this.putInt("theme_style", value);
        return this;
    }

    public GameMainReport setGameState(int value) {
        this.putInt("game_state", value);
        return this;
    }

    public GameMainReport setPage(int value) {
        this.putInt("page", value);
        return this;
    }

    public GameMainReport setMainStyle(int value) {
        this.putInt("main_style", value);
        return this;
    }

    public GameMainReport setBanner(String value) {
        this.putString("banner", value);
        return this;
    }

    public GameMainReport setConfigVer(String value) {
        this.putString("config_ver", value);
        return this;
    }
}
