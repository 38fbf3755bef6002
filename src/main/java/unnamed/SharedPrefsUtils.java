/*
 * Stores long values in a private preferences file named after the package plus
 * "_infoc_config_pref"; init has to run first, and a null context leaves the class uninitialized.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class SharedPrefsUtils {
    public static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        if (context == null) {
            InfocLogger.d("init error ，context is null");
            return;
        }
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_infoc_config_pref", Context.MODE_PRIVATE);
    }

    /**
     * An empty key returns 0 and an uninitialized store returns -1; a key that was never stored
     * also returns 0.
     */
    public static long getLongValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (sharedPreferences == null) {
            InfocLogger.d("操作异常：SPUtils.getLongValue  mShardPreferences == null");
            return -1;
        } else {
            return sharedPreferences.getLong(key, 0);
        }
    }

    public static void putLongValue(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (sharedPreferences == null) {
            InfocLogger.d("操作异常：SPUtils  mShardPreferences == null");
            return;
        } else {
            // commit writes synchronously; when the key is empty or init has not run, the value is
            // dropped.
            sharedPreferences.edit().putLong(key, value).commit();
        }
    }

}
