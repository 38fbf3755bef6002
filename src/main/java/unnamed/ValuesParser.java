/*
 * Splits text on '&', then cuts each piece at its first '=' into a key and a value in a new
 * ContentValues; null or empty text gives empty values.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

/**
 * Reads "key=value&key=value" text (the form RecordBuilder keeps '&' out of) into ContentValues.
 */
public final class ValuesParser {

    public static ContentValues parse(String text) {
        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(text)) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // A piece with no '=', or one starting with it, is dropped; "a=b=c" stores "b=c" under
            // "a", and a repeated key keeps its last value.
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return values;
    }
}
