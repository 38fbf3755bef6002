/*
 * Resolves interaction-ad settings from the cached ad config and uses persisted counters to decide
 * when an interaction ad may show. getAdConfigValue walks a nested map: a section, then its
 * interactionADConfig block, then a game id or its default entry. getAdConfigValueAs converts the
 * found value to a requested type. shouldShowInteraction reads and writes counters through
 * ConfigUtils, and isPlayedToday overwrites the last-play time on each call, so results depend on
 * the order and number of calls. Show events go to the StatsClient held by SdkState.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 互动广告配置读取与展示计数
 */

public class ConfigStore  {

    /**
     * 获取首次游玩计数
     */
    public static int getFirstPlayNum(String key) {
        // The count is stored per key by appending the key to the prefix. It reads 0 until
        // shouldShowInteraction first writes it.
        return ConfigUtils.getInt(key_first_play_num_ + key, 0);
    }

    /**
     * Loads the config from ConfigCache once and keeps it in GameCenterRuntimeCache. While the load yields
     * null, every call tries the load again.
     */
    public static CmGameAdConfig getCmGameAdConfig() {
        if (GameCenterRuntimeCache.getAdConfig() != null) {
            return GameCenterRuntimeCache.getAdConfig();
        }

        GameCenterRuntimeCache.setAdConfig(ConfigCache.loadAdConfig());

        return GameCenterRuntimeCache.getAdConfig();
    }

    /**
     * Returns the first hit of four lookups: the device section's gameId entry, then its default
     * entry, then the same two under the common section. A hit is decided by containsKey, so a key
     * present with a null value returns null and does not fall through. defaultValue comes back
     * only when no lookup finds the key, or when the config or its map is null.
     */
    public static Object getAdConfigValue(String
            gameId, String key, Object
            defaultValue) {

        CmGameAdConfig cmGameAdConfig = getCmGameAdConfig();


        if (cmGameAdConfig != null && cmGameAdConfig.getAdConfig() != null) {

            // 先获取设备的配置文件
            String deviceId = SdkState.getDeviceId();


            // The device id from SdkState selects the section. The cast is unchecked and assumes
            // three levels of nested maps.
            Map<String, Map<String, Map<String, Object>>> map = (Map) cmGameAdConfig.getAdConfig().get(deviceId);

            // 设备配置不为空
            if (map != null) {
                // 获取互动广告的配置
                Map<String, Map<String, Object>> stringObjectMap = map.get("interactionADConfig");

                if (stringObjectMap != null) {
                    // 获取游戏的配置
                    Map<String, Object> stringObjectMap1 = stringObjectMap.get(gameId);

                    //如果游戏的配置包含key
                    if (stringObjectMap1 != null && stringObjectMap1.containsKey(key)) {
                        return stringObjectMap1.get(key);
                        //如果游戏的配置不包含；从默认配置中取
                    } else {
                        Map<String, Object> stringObjectMap2 = stringObjectMap.get("default");
                        if (stringObjectMap2 != null && stringObjectMap2.containsKey(key)) {
                            return stringObjectMap2.get(key);
                        }
                    }

                }
                // 没有获取到设备的配置
            }

            // 获取common的配置文件
            Map<String, Map<String, Map<String, Object>>> stringMapMap = (Map) cmGameAdConfig.getAdConfig().get("common");
            // Also reached when the device section exists but lacks the key, so common is the
            // fallback for every device.
            if (stringMapMap != null) {
                // 获取互动广告的配置
                Map<String, Map<String, Object>> stringObjectMap = stringMapMap.get("interactionADConfig");

                if (stringObjectMap != null) {
                    // 获取游戏的配置
                    Map<String, Object> stringObjectMap1 = stringObjectMap.get(gameId);

                    //如果游戏的配置包含key
                    if (stringObjectMap1 != null && stringObjectMap1.containsKey(key)) {
                        return stringObjectMap1.get(key);

                        //如果游戏的配置不包含；从默认配置中取
                    } else {
                        Map<String, Object> stringObjectMap2 = stringObjectMap.get("default");
                        if (stringObjectMap2 != null && stringObjectMap2.containsKey(key)) {
                            return stringObjectMap2.get(key);
                        }
                    }
                }

            }

        }

        return defaultValue;
    }

    /**
     * Converts through the value's toString, so a number stored as one type can be read as
     * another. A null or empty string returns defaultValue unchanged. Because defaultValue is also
     * passed to getAdConfigValue, a missing key sends its own string through the same parse.
     * Unlisted target types and any parse exception also yield defaultValue.
     */
    public static <T> T getAdConfigValueAs(String
            gameId, String key, T defaultValue, Class<T> key_gameBox) {


        Object adConfigValue = getAdConfigValue(gameId, key, defaultValue);
        String value = "";
        if (adConfigValue != null) {
            value = adConfigValue.toString();
        }

        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            if (key_gameBox.equals(Integer.class) || key_gameBox.equals(int.class)) {
                // Parsed as a double and truncated toward zero, so "3.9" gives 3 instead of
                // throwing as Integer parsing would.
                double v = Double.valueOf(value);
                Object o = (Integer) (int) v;
                return (T) o;
            }
            if (key_gameBox.equals(Long.class) || key_gameBox.equals(long.class)) {
                Object o = Long.valueOf(value);
                return (T) o;
            }
            if (key_gameBox.equals(Boolean.class) || key_gameBox.equals(boolean.class)) {
                // Boolean.valueOf never throws: "true" in any case gives true, and every other
                // text gives false.
                Object o = Boolean.valueOf(value);
                return (T) o;
            }
            if (key_gameBox.equals(Short.class) || key_gameBox.equals(short.class)) {
                Object o = new Short(value);
                return (T) o;
            }
            if (key_gameBox.equals(Float.class) || key_gameBox.equals(float.class)) {
                Object o = Float.valueOf(value);
                return (T) o;
            }
            if (key_gameBox.equals(Double.class) || key_gameBox.equals(double.class)) {
                Object o = Double.valueOf(value);
                return (T) o;
            }
            if (key_gameBox.equals(Byte.class) || key_gameBox.equals(byte.class)) {
                Object o = Byte.valueOf(value);
                return (T) o;
            }
            if (key_gameBox.equals(Character.class) || key_gameBox.equals(char.class)) {
                Object o = Character.valueOf(value.charAt(0));
                return (T) o;
            }
            if (key_gameBox.equals(String.class)) {
                return (T) value;
            }
        } catch (Exception e) {
            Log.e("TAG", "context", e);

        }

        return defaultValue;
    }

    /**
     * Compares calendar year, month and day in the default time zone, so two moments a minute
     * apart across midnight count as different days.
     */
    public static boolean isSameDay(long dateL) {
        Date date = new Date(dateL);
        boolean isSameDay = false;
        Calendar todayCal = Calendar.getInstance();
        Date toady = new Date();
        todayCal.setTime(toady);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        if (todayCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR)
                && todayCal.get(Calendar.MONTH) == dateCal.get(Calendar.MONTH)
                && todayCal.get(Calendar.DAY_OF_MONTH) == dateCal.get(Calendar.DAY_OF_MONTH)) {
            isSameDay = true;
        }
        return isSameDay;
    }

    /**
     * Stamps the current time as the new last-play time on every call, so a second call right
     * after the first returns true. A stored 0 means no earlier call was recorded.
     */
    public static boolean isPlayedToday() {
        long l = ConfigUtils.getLong(key_last_play_game_time, 0);
        ConfigUtils.putLong(key_last_play_game_time, System.currentTimeMillis());
        if (l == 0) {
            return false;
        }
        return isSameDay(l);
    }

    public static int getTodayPlayNum() {
        return ConfigUtils.getInt(key_today_play_game_num, 0);
    }


    /**
     * This key and the last-play key get no suffix, unlike the two per-key prefixes below, so the
     * daily count and the last time are shared by all keys.
     */
    public static final String key_today_play_game_num = "key_today_play_game_num_";
    public static final String key_last_play_game_time = "key_last_play_game_";
    public static final String key_first_play_num_ = "key_first_play_num_";
    public static final String key_first_play_first_ = "key_first_play_first_";


    public static void showInteractionAd(String
                                                 key, int
                                                 show_times,
                                         int interaction
    ) {
        showAdWithTag(key, show_times, interaction, "");
    }

    /**
     * A null key becomes empty and an empty tag gets a fixed default; tag itself must not be null,
     * since isEmpty is called on it. Nothing is sent when SdkState has no StatsClient.
     */
    public static void showAdWithTag(String
                                             key, int
                                             show_times,
                                     int interaction, String
                                             tag
    ) {
        if (key == null) {
            key = "";
        }

        if (tag.isEmpty()) {
            tag = "穿山甲";
        }

        StatsClient statsClient = SdkState.getStatsClient();
        if (statsClient != null) {
            statsClient.showAd(key, show_times, interaction, tag);
        }


    }

    /**
     * 设置互动计数，判断是否到达展示条件
     */
    public static boolean shouldShowInteraction(String key, int
            first_show_times, int interaction) {
        // Take first_show_times 2 and interaction 3. Calls one and two return false while the
        // per-key count goes from 0 to 1 to 2. Call three sets the per-key flag and returns true.
        // After that, each call made on the same day as the previous one raises the shared daily
        // count and returns false at 0, 1 and 2. At 3 it returns true and resets the count to 0. A
        // call on a new day resets the count and returns false.
        int firstPlayNum = getFirstPlayNum(key);
        if (firstPlayNum < first_show_times) {//第x次之前不展示
            ConfigUtils.putInt(key_first_play_num_ + key, firstPlayNum + 1);
            return false;
        }

        boolean firstPlayFirst = ConfigUtils.getBoolean(key_first_play_first_ + key, false);
        if (!firstPlayFirst) {//第x+1次展示
            ConfigUtils.putBoolean(key_first_play_first_ + key, true);
            return true;
        }

        boolean playedToday = isPlayedToday();
        if (playedToday) {
            int todayPlayNum = getTodayPlayNum();
            ConfigUtils.putInt(key_today_play_game_num, todayPlayNum + 1);
            if (todayPlayNum < interaction) {
                return false;
            } else {
                ConfigUtils.putInt(key_today_play_game_num, 0);
                return true;
            }
        } else {
            ConfigUtils.putInt(key_today_play_game_num, 0);
            return false;
        }
    }
}
