package com.gm.commonlib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the game centre's native signing library (com.gm.commonlib, a JNI library not on
 * Maven Central): init loads nothing, and stringFromJNI answers the md5 hex of the first len
 * characters of the content, the body digest the requests carry in X-Md5-Secret.
 */
public class gpvm {
    public static boolean ready;

    public static void init() {
        ready = true;
    }

    public static String stringFromJNI(String content, int len) {
        try {
            byte[] d = MessageDigest.getInstance("MD5")
                    .digest(content.substring(0, len).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
