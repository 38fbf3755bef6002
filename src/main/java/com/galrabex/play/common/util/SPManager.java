/*
 * Gives typed static save and get pairs for app flags, counters and IDs, each pair reading and
 * writing one fixed key through the SPUtils singleton. The defaults passed to the getters decide
 * what an unset key means. The guide, new-comer, plant-guide and enter-splash flags default to
 * true, while the protocol, ali-bind, clock-guide and clock-upgrade flags default to false.
 * Several savers take no argument and always write the same value, so no method here can turn
 * those flags back.
 */
package com.galrabex.play.common.util;

public class SPManager {

    public static void saveUpdateTipsTime(long time) {
        // Stores the given long as is; the time unit is set by whoever calls this.
        SPUtils.getInstance().saveLong("sp_version_update_tips_time", time);
    }

    public static long getUpdateTipsTime() {
        // No default is passed, so an unset key returns whatever SPUtils.getLong falls back to.
        return SPUtils.getInstance().getLong("sp_version_update_tips_time");
    }

    public static void saveUpdateTipsVerion(int code) {
        SPUtils.getInstance().saveInt("sp_version_update_version_code", code);
    }

    /**
     * Reads the int saved by saveUpdateTipsVerion and widens it to long on return.
     */
    public static long getUpdateTipsVersion() {
        return SPUtils.getInstance().getInt("sp_version_update_version_code");
    }

    public static void saveGuideShow(boolean show) {
        SPUtils.getInstance().saveBoolean("sp_guide_showed", show);
    }

    public static boolean getGuideShow() {
        // Defaults to true, so the guide counts as shown-pending until false is saved.
        return SPUtils.getInstance().getBoolean("sp_guide_showed",true);
    }

    public static void saveGuideVersion(int version) {
        SPUtils.getInstance().saveInt("sp_guide_show_version", version);
    }

    public static int getGuideShowVersion() {
        return SPUtils.getInstance().getInt("sp_guide_show_version");
    }

    public static void savePhoneCode(String phoneCode) {
        SPUtils.getInstance().saveString("sp_phone_code", phoneCode);
    }

    public static String getPhoneCode() {
        // No default is passed, so an unset phone code returns whatever SPUtils.getString falls
        // back to.
        return SPUtils.getInstance().getString("sp_phone_code");
    }

    public static void saveShowNewComer(boolean show) {
        SPUtils.getInstance().saveBoolean("sp_home_new_comer_login", show);
    }

    public static boolean getShowNewComer() {
        return SPUtils.getInstance().getBoolean("sp_home_new_comer_login",true);
    }

    /**
     * Always writes false. The getter defaults to true, so the guide is pending until this runs
     * once, and no method here sets the flag back.
     */
    public static void saveShowPlantFertilizeWaterGuide() {
        SPUtils.getInstance().saveBoolean("sp_plant_tree_fertilize_guide", false);
    }
    public static boolean getShowPlantFertilizeWaterGuide() {
        return SPUtils.getInstance().getBoolean("sp_plant_tree_fertilize_guide",true);
    }

    public static void saveShowPlantTreeWaterGuide() {
        SPUtils.getInstance().saveBoolean("sp_plant_tree_water_guide", false);
    }
    public static boolean getShowPlantTreeWaterGuide() {
        return SPUtils.getInstance().getBoolean("sp_plant_tree_water_guide",true);
    }

    /**
     * The reverse pattern: it always writes true, while the getter defaults to false.
     */
    public static void saveShowProtocol() {
        SPUtils.getInstance().saveBoolean("show_protocol",true);
    }

    public static Boolean showProtocol(){
        return SPUtils.getInstance().getBoolean("show_protocol",false);
    }

    /**
     * Always writes true against a default of false, so once set the flag stays set as far as this
     * class goes.
     */
    public static void saveIsALiBindShow() {
        SPUtils.getInstance().saveBoolean("sp_ali_bind_show", true);
    }

    public static Boolean getIsALiBindShow() {
        return SPUtils.getInstance().getBoolean("sp_ali_bind_show",false);
    }

    public static void saveEnterSplash(boolean splash) {
        SPUtils.getInstance().saveBoolean("sp_enter_from_splash", splash);
    }

    public static boolean getEnterSplash() {
        return SPUtils.getInstance().getBoolean("sp_enter_from_splash",true);
    }

    public static void saveClockGuide(boolean guide) {
        SPUtils.getInstance().saveBoolean("sp_clock_guide", guide);
    }

    public static boolean getClockGuide() {
        return SPUtils.getInstance().getBoolean("sp_clock_guide",false);
    }

    public static void saveDeviceID(String deviceID) {
        SPUtils.getInstance().saveString("sp_device_id", deviceID);
    }

    public static String getDeviceID() {
        // Returns "0" when no device ID has been saved.
        return SPUtils.getInstance().getString("sp_device_id","0");
    }
    public static void saveCountStartMini(int countStartMini) {
        // There is no increment helper here; a count changes only by reading it with
        // getCountStartMini and saving the new value.
        SPUtils.getInstance().saveInt("sp_channel_count_jump_mini", countStartMini);
    }

    public static int getCountStartMini() {
        return SPUtils.getInstance().getInt("sp_channel_count_jump_mini",0);
    }


    public static void saveEarnMoneyState(int state) {
        SPUtils.getInstance().saveInt("sp_earn_money_state", state);
    }

    public static int getEarnMoneyState() {
        // Returns 0 when no state has been saved.
        return SPUtils.getInstance().getInt("sp_earn_money_state", 0);
    }

    public static void saveClockUpgrade(boolean earnings) {
        SPUtils.getInstance().saveBoolean("sp_clock_upgrade", earnings);
    }

    public static boolean getClockUpgrade() {
        // Defaults to false until saveClockUpgrade stores a value.
        return SPUtils.getInstance().getBoolean("sp_clock_upgrade",false);
    }

}
