/*
 * Unchecked exception carrying a message and, optionally, the cause it wraps.
 */
package unnamed;

public class SdkException extends RuntimeException {
    public static final long serialVersionUID = -2912559384646531479L;

    public SdkException(String msg) {
        super(msg);
    }

    public SdkException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
