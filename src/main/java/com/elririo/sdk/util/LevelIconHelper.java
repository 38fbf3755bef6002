package com.elririo.sdk.util;

import com.elririo.sdk.XQApiConfig;

/**
 * The medal icon of a task level, as the app set it in {@link XQApiConfig}: 1 copper, 2 iron,
 * 3 gold; 0 when there is none.
 */
public class LevelIconHelper {

    public static int getLevelIcon(int level) {
        Integer icon;
        switch (level) {
            case 1:
                icon = XQApiConfig.levelCopperIcon;
                break;
            case 2:
                icon = XQApiConfig.levelIronIcon;
                break;
            case 3:
                icon = XQApiConfig.levelGoldIcon;
                break;
            default:
                icon = null;
                break;
        }
        // Levels outside 1 to 3, and levels whose icon the app never set, both give 0.
        return icon == null ? 0 : icon;
    }
}
