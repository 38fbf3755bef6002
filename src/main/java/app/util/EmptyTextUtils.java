/*
 * True for null or zero-length text; a string of spaces counts as non-empty.
 */
package app.util;

public class EmptyTextUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
