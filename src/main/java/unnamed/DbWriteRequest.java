/*
 * Carries one database write: an int type code, target table and column values.
 */
package unnamed;

import android.content.ContentValues;

public final class DbWriteRequest {
    public int type;
    public String table;
    public ContentValues values;
}
