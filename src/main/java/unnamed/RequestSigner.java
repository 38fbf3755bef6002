package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bodies and signatures of the game centre's requests: a body of the given type, and the md5 hex
 * of a key and a text.
 */
public class RequestSigner {
    public static RequestBody create(MediaType type, String content) {
        return RequestBody.create(type, content);
    }

    public static RequestBody sign(MediaType type, String content) {
        // This overload signs nothing: it returns the same body as create.
        return create(type, content);
    }

    public static String sign(String key, String text) {
        try {
            // The key is put before the text and both are hashed as UTF-8 bytes.
            byte[] d = MessageDigest.getInstance("MD5").digest((key + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Each byte becomes two lowercase hex digits, such as 0x0a giving "0a", so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // MD5 and UTF-8 are always available in Java, so this only wraps an unexpected
            // failure.
            throw new IllegalStateException(e);
        }
    }
}
