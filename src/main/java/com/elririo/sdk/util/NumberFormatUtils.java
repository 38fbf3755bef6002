package com.elririo.sdk.util;

import java.util.Locale;

/**
 * Counts as shown in the lists: up to 9999 as they are, then in units of ten thousand (万).
 */
public class NumberFormatUtils {

    public static String format(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // One decimal: 12345 shows as 1.2万 and 15000 as 1.5万. Counts below 10000, negatives
        // included, show as they are.
        return String.format(Locale.CHINA, "%.1f万", number / 10000f);
    }
}
