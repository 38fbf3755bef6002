/*
 * Wraps one private SharedPreferences file for boolean flags. getSp opens it lazily, and every
 * later call reuses that instance.
 */
package com.galrabex.play.common.third.ys.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static final String KEY_PRIVACY               = "KEY_PRIVACY";
    public static final String KEY_LOGIN_ACTIVITY_MODE   = "KEY_LOGIN_ACTIVITY_MODE";
    public static final String KEY_YSDK_SUPPORT_NOTCH    = "KEY_YSDK_SUPPORT_NOTCH";
    public static final String KEY_APP_IS_SUPPORT_NOTCH  = "KEY_APP_IS_SUPPORT_NOTCH";

    public static final String SP_NAME = "demo_sp_data";

    /**
     * Set by the first getSp call. Once set, the context passed to later calls is no longer used
     * to open preferences.
     */
    public static SharedPreferences sSp;

    public static SharedPreferences getSp(Context context) {
        if (sSp != null) {
            return sSp;
        }
        sSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sSp;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once but writes to disk asynchronously, so a process killed
        // right after may lose the value.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

}
