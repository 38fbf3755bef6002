/*
 * Produces MD5 hex digests of strings; ApkCacheManager uses them to name cached APK files.
 */
package app.ad.manager;

import java.security.MessageDigest;

public class HashUtils {

    public static String shortMd5(String data) {
        // Takes characters 8 to 23, the middle 16 of the 32-character digest.
        return md5Hex(data).substring(8, 24);
    }

    public static String buildCacheKey(String data, String url) {
        // data must have at least 10 characters, or substring throws. Its first ten characters are
        // added at both ends before hashing.
        String pre = data.substring(0, 10);
        return shortMd5(pre + data + url + pre);
    }

    public static String md5Hex(String s) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] b = m.digest(s.getBytes());
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length;) {
                int i;
                i = b[offset];
                // Bytes are signed, so -1 becomes 255 and prints "ff". Values below 16 get a
                // leading zero, so 10 prints "0a", making every digest 32 lowercase characters.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
                offset++;
            }
            return buf.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
