package com.qq.e.comm.util;
/*
 * Stand-in for the Tencent ad network SDK (GDT, com.qq.e), which Maven Central does not serve: only
 * the members the app calls. No network: a reward video loads and plays at once from local state.
 */

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {
    /** Lower-case hex md5 of the UTF-8 text. */
    public static String encode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
