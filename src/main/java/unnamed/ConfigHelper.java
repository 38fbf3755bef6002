/*
 * Exposes typed values from one ConfigJson held in the static mConfigJson. getConfigJson loads
 * that object through SPUtils under the key sp_config_json whenever the cache is null. Each
 * accessor calls getConfigJson first and then reads a single field. When no config is available,
 * an accessor falls back to null, false, true, 0, an empty string or "7", depending on which
 * accessor it is. saveConfigJson stores a new object and swaps the cache, so later reads see it
 * without reloading. The cache is a plain static field with no locking.
 */
package unnamed;

import android.text.TextUtils;

import com.galrabex.play.common.data.model.ConfigJson;
import com.galrabex.play.common.util.SPUtils;

public class ConfigHelper {

    /**
     * This is a process-wide cache filled on first read from SharedPreferences and replaced when a
     * new config is saved.
     */
    public static ConfigJson mConfigJson;

    /**
     * Only the exact string "0" in m34 gives true. A missing config or a null m34 also gives true.
     * Any other value, such as "1", gives false. The boxed result is never null.
     */
    public static Boolean defaultPayType() {
        getConfigJson();
        if (mConfigJson != null && mConfigJson.m34 != null) {
            return mConfigJson.m34.equals("0");
        }
        return true;
    }

    public static String vipRuleLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m19;
        }
        return null;
    }

    /**
     * TextUtils.equals accepts a null m2, so a missing field counts as hidden. Only "1" gives
     * true; " 1" or "true" do not.
     */
    public static boolean getBannerShow() {
        getConfigJson();
        return mConfigJson != null && TextUtils.equals("1", mConfigJson.m2);
    }

    public static String getCashOutStrategyLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m10;
        }
        return null;
    }

    public static String getClockAgreeUrl() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m6;
        }
        return null;
    }

    public static String getClockRulesUrl() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m5;
        }
        return null;
    }

    /**
     * A reload happens only while the cache is null. If the read returns null, it is retried on
     * every accessor call until something is stored. Once the cache is set, storage is not read
     * again, even if the stored value changes outside saveConfigJson.
     */
    public static ConfigJson getConfigJson() {
        if (mConfigJson == null) {
            mConfigJson = (ConfigJson) SPUtils.getInstance().getObject("sp_config_json", ConfigJson.class);
        }
        return mConfigJson;
    }

    public static String getContactQQ() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m4;
        }
        return null;
    }

    public static String getContactQQLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m32;
        }
        return null;
    }

    public static String getDailylistLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m29;
        }
        return null;
    }

    public static String getHighQQLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m31;
        }
        return null;
    }

    public static String getHignQQ() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m30;
        }
        return null;
    }

    public static String getInviteLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m9;
        }
        return null;
    }

    public static String getMoneyTips() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m28;
        }
        return null;
    }

    /**
     * m7 is a primitive, so no null check is needed. A return of 0 means either that no config is
     * loaded or that m7 holds 0, and callers cannot tell which.
     */
    public static int getNewComerGold() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m7;
        }
        return 0;
    }

    /**
     * Unlike most string accessors here, a missing config gives an empty string rather than null.
     * m8 itself may still be null when a config is loaded.
     */
    public static String getNewComerMoney() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m8;
        }
        return "";
    }

    public static boolean getNoticeShow() {
        getConfigJson();
        return mConfigJson != null && TextUtils.equals("1", mConfigJson.m1);
    }

    /**
     * m37 is compared as a number, and only 1 enables it. The values 0 and 2, or a missing config,
     * all give false.
     */
    public static boolean getShowGDT() {
        getConfigJson();
        return mConfigJson != null && mConfigJson.m37 == 1;
    }

    public static String getSimpleQQ() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m35;
        }
        return null;
    }

    public static String getSimpleQQLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m36;
        }
        return null;
    }

    public static String getUserAgreeUrl() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m3;
        }
        return null;
    }

    /**
     * This is the reverse default of defaultPayType. Only "1" in m33 is true, and a missing config
     * or a null m33 gives false.
     */
    public static Boolean isActive() {
        getConfigJson();
        if (mConfigJson != null && mConfigJson.m33 != null) {
            return mConfigJson.m33.equals("1");
        }
        return false;
    }

    public static String isNewShow() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m25;
        }
        return null;
    }

    public static boolean isShowBMHFirst() {
        getConfigJson();
        return mConfigJson != null && mConfigJson.m38 == 1;
    }

    public static String makeMoneyStrategyLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m11;
        }
        return null;
    }

    /**
     * The "7" fallback applies only when there is no config. A loaded config returns m27 as it is,
     * even when m27 is null.
     */
    public static String quickParameter() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m27;
        }
        return "7";
    }

    /**
     * This writes to storage and replaces the cached mConfigJson, so getters return the new
     * object.
     */
    public static void saveConfigJson(ConfigJson model) {
        // Passing null sets the cache to null, so the next getter call reads from storage again.
        SPUtils.getInstance().saveObject("sp_config_json", model);
        mConfigJson = model;
    }

    public static String welfareLink() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m18;
        }
        return null;
    }

    public static String welfareLinkNew() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m26;
        }
        return null;
    }

    public static String xwHomeImageUrl() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m12;
        }
        return null;
    }

    /**
     * The boolean expression is autoboxed, so this Boolean is never null.
     */
    public static Boolean xwHomeShow() {
        getConfigJson();
        return mConfigJson != null && TextUtils.equals("1", mConfigJson.m14);
    }

    public static String xwHomeTitle() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m13;
        }
        return null;
    }

    public static String xwMyImageUrl() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m15;
        }
        return null;
    }

    public static Boolean xwMyShow() {
        getConfigJson();
        return mConfigJson != null && TextUtils.equals("1", mConfigJson.m17);
    }

    public static String xwMyTitle() {
        getConfigJson();
        if (mConfigJson != null) {
            return mConfigJson.m16;
        }
        return null;
    }
}
