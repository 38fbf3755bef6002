/*
 * A lazily created, process-wide settings object that forwards each typed get and put to a
 * KeyValueStore, by default a SharedPrefsStore on the application context named cmgame_sdk.
 * getInstance is synchronized, so concurrent first calls build one instance only. The public
 * constructor lets a caller wrap a different store, but getInstance keeps returning the first one
 * it built.
 */
package unnamed;

/**
 * The game centre's settings, kept in the "cmgame_sdk" preferences of the application.
 */
public class PrefsManager {

    public static PrefsManager instance;

    public final KeyValueStore store;

    public PrefsManager(KeyValueStore store) {
        this.store = store;
    }

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            // The store is tied to whatever context AppContextProvider returns at this first call;
            // later calls reuse it.
            instance = new PrefsManager(new SharedPrefsStore(AppContextProvider.getContext(), "cmgame_sdk"));
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // Writes go through the store's put...2 methods, while reads use its plain getters, each
        // handed the caller's default.
        store.putBoolean2(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        store.putLong2(key, value);
    }

    public long getLong(String key, long defValue) {
        return store.getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        store.putInt2(key, value);
    }

    public int getInt(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return store.getString(key, defValue);
    }

    public void putString(String key, String value) {
        store.putString2(key, value);
    }
}
