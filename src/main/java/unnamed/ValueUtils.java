package unnamed;

import android.text.TextUtils;

/**
 * A token value is usable when it has text other than blanks and "null".
 */
public class ValueUtils {
    public static boolean isValid(String value) {
        // A null value gives false. Only the exact lowercase "null" is rejected; " null " or
        // "NULL" pass.
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim()) && !"null".equals(value);
    }
}
