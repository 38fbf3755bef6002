/*
 * Static helpers for strings: null-tolerant defaults and comparisons, case and width conversion,
 * reversal, and lenient number parsing and formatting. Most methods treat null as a case to handle
 * rather than an error, returning a default, false, 0 or the input unchanged. The number parsers
 * first check the text against the isNumeric pattern and then call Double.parseDouble. If text
 * passes the pattern but still fails to parse, the caller's default is returned.
 */
package com.galrabex.play.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;

/**
 * 字符串工具类
 */

public class StringUtils {
    /**
     * StringUtils构造函数.
     */
    public StringUtils() {
        // Every construction throws, so the class is used only through its static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return buffer.
     *
     * @param strings The strings.
     * @return buffer
     */
    public static String buffer(String... strings) {
        // Appends the elements in order. A null element is appended as the text "null", as
        // StringBuffer.append does with a null String.
        StringBuffer sb = new StringBuffer();
        for (String string : strings) {
            sb.append(string);
        }
        return sb.toString();
    }

    public static String builder(String... strings) {
        StringBuilder sb = new StringBuilder();
        for (String string : strings) {
            sb.append(string);
        }
        return sb.toString();
    }

    public static boolean equalsIgnoreCase(@NonNull String a, @Nullable String b) {
        // Identical references are equal. Otherwise b must be non-null with the same length, and
        // regionMatches ignoring case compares every char, so "Abc" vs "aBC" is true.
        return (a == b) || (b != null) &&
                (a.length() == b.length()) &&
                a.regionMatches(true, 0, b, 0, b.length());
    }

    public static String getNotEmptyDefault(String _str, String _default) {
        if (TextUtils.isEmpty(_str)) {
            return _default;
        } else {
            return _str;
        }
    }

    public static String getNotNullZero(String _str) {
        return getNotNullDefault(_str, "0");
    }

    public static boolean equals(@Nullable CharSequence a, @Nullable CharSequence b) {
        // Two Strings use String.equals. Any other CharSequence pair of equal length is compared
        // char by char, so a StringBuilder holding "ab" equals the String "ab".
        if (a == b) return true;
        if (a != null && b != null) {
            int length;
            if ((length = a.length()) == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static String getNotNullDefault(String _str) {
        return getNotNullDefault(_str, "");
    }

    public static String getNotNullDefault(String _str, String defaultS) {
        if (_str == null) {
            return defaultS;
        }
        return _str;
    }

    public static boolean isNullOrZero(String _str) {
        return isNullOrDefault(_str, "0");
    }

    public static boolean isNullOrDefault(String _str, String defaultS) {
        if (_str == null) {
            return true;
        }
        // Null matches any default. Otherwise the match is exact, so isNullOrZero("0.0") is false.
        if (_str != null && _str.equals(defaultS)) {
            return true;
        }
        return false;
    }

    /**
     * 字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    public static boolean isSpace(String s) {
        // trim strips every char up to U+0020, so tabs and newlines also count as blank.
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 返回字符串长度
     *
     * @param s 字符串
     * @return null返回0，其他返回自身长度
     */
    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * 首字母大写
     *
     * @param s 待转字符串
     * @return 首字母大写字符串
     */
    public static String upperFirstLetter(String s) {
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) return s;
        // A lowercase first char is shifted down by 32 code units: 'a' (97) becomes 'A' (65).
        return String.valueOf((char) (s.charAt(0) - 32)) + s.substring(1);
    }

    /**
     * 首字母小写
     *
     * @param s 待转字符串
     * @return 首字母小写字符串
     */
    public static String lowerFirstLetter(String s) {
        if (isEmpty(s) || !Character.isUpperCase(s.charAt(0))) return s;
        return String.valueOf((char) (s.charAt(0) + 32)) + s.substring(1);
    }

    /**
     * 翻转字符串
     *
     * @param s 待翻转字符串
     * @return 翻转字符串
     */
    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) return s;
        // Only the first half is walked, swapping each char with its mirror. For "abcde" mid is 2,
        // so positions 0↔4 and 1↔3 swap and 'c' stays in place.
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char temp;
        for (int i = 0; i < mid; i++) {
            temp = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = temp;
        }
        return new String(chars);
    }

    /**
     * 转化为半角字符
     *
     * @param s 待转字符串
     * @return 半角字符串
     */
    public static String toDBC(String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // U+3000 becomes an ASCII space. U+FF01..U+FF5E map to '!'..'~' by subtracting 0xFEE0,
            // so U+FF21 becomes 0x41 'A'.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if ('\uFF01' <= chars[i] && chars[i] <= '\uFF5E') {
                chars[i] -= 0xfee0;
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 转化为全角字符
     *
     * @param s 待转字符串
     * @return 全角字符串
     */
    public static String toSBC(String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // This is the inverse of toDBC: space becomes 12288 (U+3000), and '!'..'~' gain
            // 0xFEE0.
            if (chars[i] == ' ') {
                chars[i] = (char) 12288;
            } else if ('!' <= chars[i] && chars[i] <= '~') {
                chars[i] += 0xfee0;
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串
     * @return {@code true}: null或空字符串<br> {@code false}: 不为null且不为空字符串
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) return false;
        try {
            // Accepts an optional sign with digits and an optional fraction, or a bare fraction
            // such as ".5". The second alternative is itself optional, so a lone "+" or "-" also
            // matches.
            return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取双精度浮点数
     *
     * @param value        字符串
     * @param defaultValue 默认值
     * @return 类型Double
     */
    public static double getDouble(String value, double defaultValue) {
        try {
            if (!isEmpty(value) && isNumeric(value)) {
                // A lone sign passes isNumeric but throws here. The catch then returns the
                // default.
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取整型
     *
     * @param value
     * @param defaultValue
     * @return
     */
    public static Integer getInteger(String value, int defaultValue) {
        try {
            if (!isEmpty(value) && isNumeric(value)) {
                // Parsing as a double lets "3.9" through, and intValue truncates toward zero:
                // "3.9" gives 3 and "-3.9" gives -3. Values beyond int range saturate.
                Double d = Double.parseDouble(value);
                return d != null ? d.intValue() : defaultValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String getString(double proposalDoor) {
        // The pattern uses no grouping and allows up to eleven fraction digits, with trailing
        // zeros dropped. So 2.50 gives "2.5" and 3.0 gives "3".
        final String pattern = "###################.###########";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(proposalDoor);
    }

    /**
     * 千位分隔格式化
     */
    public static String formatTosepara(String str) {
        if (str == null) {
            return "0";
        }
        // Non-integer text throws NumberFormatException to the caller. "1234567" gives
        // "1,234,567", with the separator taken from the default locale.
        long price = Long.parseLong(str);
        DecimalFormat formatter = new DecimalFormat("#,###");
        String p = formatter.format(price);
        return p;
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
