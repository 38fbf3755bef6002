/*
 * A static in-memory list of [table, record] pairs, read and written under the class lock by
 * insert, insertRaw, put and get. Nothing is stored while enabled is false, which is its default.
 * insert stores a copy of the ContentValues, so later changes by the caller do not reach the
 * stored record, while insertRaw stores the string as given.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * The game centre's report records (RecordBuilder.save): kept in memory by table while reporting
 * is enabled; a replacing insert drops the table's earlier record.
 */
public class RecordStore {
    public static boolean enabled;

    public static final List<Object[]> records = new ArrayList<>();

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static synchronized void insert(String table, ContentValues values, boolean replace) {
        put(table, new ContentValues(values), replace);
    }

    public static synchronized void insertRaw(String table, String key, boolean replace) {
        put(table, key, replace);
    }

    public static synchronized void put(String table, Object record, boolean replace) {
        if (!enabled) {
            return;
        }
        if (replace) {
            // Scanning backwards lets remove(i) run without skipping the element that shifts into
            // slot i. Example: with tables a, b, a stored, put("a", x, true) removes index 2, then
            // index 0, leaving b followed by the new a.
            for (int i = records.size() - 1; i >= 0; i--) {
                if (table.equals(records.get(i)[0])) {
                    records.remove(i);
                }
            }
        }
        records.add(new Object[]{table, record});
    }

    public static synchronized List<Object> get(String table) {
        List<Object> list = new ArrayList<>();
        // Matching records come back in insertion order, in a new list the caller may change
        // without touching the store.
        for (Object[] r : records) {
            if (table.equals(r[0])) {
                list.add(r[1]);
            }
        }
        return list;
    }
}
