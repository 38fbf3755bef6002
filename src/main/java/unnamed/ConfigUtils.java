/*
 * Static shortcuts for typed key-value settings: each method fetches PrefsManager.getInstance() on
 * every call and forwards the key, value or default unchanged, so storage and default handling
 * live in PrefsManager.
 */
package unnamed;

public final class ConfigUtils {

    public static void putBoolean(String key, boolean value) {
        PrefsManager.getInstance().putBoolean(key, value);
    }

    /**
     * The parameter is named tag but is passed as the lookup key, like key in the other getters.
     */
    public static boolean getBoolean(String tag, boolean defValue) {
        return PrefsManager.getInstance().getBoolean(tag, defValue);
    }

    public static void putLong(String key, long value) {
        PrefsManager.getInstance().putLong(key, value);
    }

    public static long getLong(String key, long defValue) {
        return PrefsManager.getInstance().getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsManager.getInstance().putInt(key, value);
    }

    public static int getInt(String key, int defValue) {
        return PrefsManager.getInstance().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return PrefsManager.getInstance().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        PrefsManager.getInstance().putString(key, value);
    }
}
