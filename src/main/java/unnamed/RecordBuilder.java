/*
 * Collects column values for one record in a ContentValues and hands them to RecordStore under the
 * given table name. Every put method stores its value as a String. save enables RecordStore and
 * inserts the collected values, while saveWithKey inserts using only a key.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

public class RecordBuilder {
    public ContentValues values;
    public boolean replace;
    public final String tableName;

    public RecordBuilder(String tableName) {
        this.tableName = tableName;
        values = new ContentValues();
    }

    public final RecordBuilder withReplace() {
        replace = true;
        return this;
    }

    public final void save() {
        if (!TextUtils.isEmpty(tableName)) {
            values.size();
        }
        // Sets replace before the insert, so both save methods always pass true.
        withReplace();
        RecordStore.setEnabled(true);
        RecordStore.insert(tableName, values, replace);
    }

    public final void saveWithKey(String key) {
        withReplace();
        RecordStore.insertRaw(tableName, key, replace);
    }

    public void putByte(String key, byte value) {
        values.put(key, String.valueOf(value));
    }

    public void putInt(String key, int value) {
        values.put(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        values.put(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        // A null value leaves the key absent instead of storing null, and every '&' becomes '_',
        // so "a&b" is stored as "a_b".
        if (null == value) {
            return;
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace("&", "_");
        }

        values.put(key, value);
    }

    public void putShort(String key, short value) {
        values.put(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        // Stored as the string "1" or "0" through putInt.
        putInt(key, value ? 1 : 0);
    }

}
