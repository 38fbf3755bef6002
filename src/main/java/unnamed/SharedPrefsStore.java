/*
 * Implements KeyValueStore over one named SharedPreferences file, with one method for each read or
 * write of a boolean, int, long or String.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore implements KeyValueStore {
    public SharedPreferences prefs;

    public SharedPrefsStore(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(name, 0);
    }

    @Override
    public boolean contains(String key) {
        return this.prefs.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // Reading a key stored with a different type throws ClassCastException, as
        // SharedPreferences does.
        return this.prefs.getBoolean(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return this.prefs.getString(key, defValue);
    }

    @Override
    public void putInt2(String key, int value) {
        // Each write opens its own editor and calls apply(). This updates the in-memory values at
        // once but writes to disk asynchronously, so a process killed right after may lose the
        // write.
        this.prefs.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return this.prefs.getLong(key, defValue);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defValue) {
        return this.prefs.getInt(key, defValue);
    }

    @Override
    public void putLong2(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putString2(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
