/*
 * Hashes a stream, string or byte array with the named MessageDigest algorithm; strings and arrays
 * go through the stream method.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class DigestUtil {
    public static byte[] digest(InputStream stream, String hashType) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(hashType);
        byte[] buffer = new byte[4096];

        int read;
        do {
            read = stream.read(buffer);
            // Stops at end of stream (-1) or at a zero-length read, then returns the hash; the
            // stream is not closed here.
            if (read <= 0) {
                return digest.digest();
            }
            digest.update(buffer, 0, read);
        } while (true);
    }

    public static byte[] digestString(CharSequence input, String hashType) throws Exception {
        // getBytes() encodes with the platform default charset.
        return digestBytes(input.toString().getBytes(), hashType);
    }

    public static byte[] digestBytes(byte[] input, String hashType) throws Exception {
        return digest(new ByteArrayInputStream(input), hashType);
    }
}
