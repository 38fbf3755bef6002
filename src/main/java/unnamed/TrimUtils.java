package unnamed;

/**
 * All methods are static. trimTrailing throws on a null value, and on a null chars array when
 * value is not empty.
 */
public class TrimUtils {
    /**
     * Removes trailing characters that are contained in {@code chars}.
     * Returns an empty string if every character is contained in {@code chars}.
     */
    public static String trimTrailing(String value, char[] chars) {
        // Scans from the end and keeps everything up to the first character not in chars. For
        // example, "ab.." with '.' gives "ab".
        for (int len = value.length() - 1; len >= 0; len--) {
            char c = value.charAt(len);
            if (!containsChar(c, chars)) {

                return value.substring(0, len + 1);
            }
        }
        return "";
    }

    /**
     * Linear scan. With an empty chars array nothing matches, so trimTrailing returns value
     * unchanged.
     */
    public static boolean containsChar(char ch, char[] chars) {
        for (char aChar : chars) {
            if (ch == aChar) {
                return true;
            }
        }

        return false;
    }
}
