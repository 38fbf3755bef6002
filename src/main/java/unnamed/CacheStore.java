/*
 * Offers static key-value access over two preference stores: reads look in the main store first
 * and fall back to the light store when the key is absent, while writes go only to the main store.
 * Both stores are created when the class loads, so the app context must be available by then.
 */
package unnamed;

/**
 * 永久存储
 * 
 * 使用 SharePreferences 实现
 */
public final class CacheStore {

	public static KeyValueStore store = new SharedPrefsStore(AppContextProvider.getContext(), "cmgame_sdk");

	public static KeyValueStore lightStore = new SharedPrefsStore(AppContextProvider.getContext(), "cmgame_sdk_light");

	//Boolean
	public static void putBoolean(String key, boolean value) {
		store.putBoolean2(key, value);
	}

	//String
	public static String getString(String key, String defValue) {
		// Checks contains rather than comparing with defValue, so a stored value equal to the
		// default still takes precedence over the light store.
		if (store.contains(key)) {
			return store.getString(key, defValue);
		}
		return lightStore.getString(key, defValue);
	}

	public static void putString(String key, String value) {
		store.putString2(key, value);
	}

	//Long
	public static long getLong(String key, long defValue) {
		if (store.contains(key)) {
			return store.getLong(key, defValue);
		}
		return lightStore.getLong(key, defValue);
	}

	public static void putLong(String key, long value) {
		store.putLong2(key, value);
	}
}
