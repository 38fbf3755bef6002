/*
 * Offers static byte helpers: byte-order swaps for short and int values, a range comparison
 * between two arrays, an offset and count bounds check, and a way to rethrow any Throwable without
 * declaring it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtil {

    /**
     * UTF-8 charset
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static short reverseBytes(short s) {
        int i = s & 0xffff;
        // The mask drops sign extension before the two bytes swap places; 0x1234 becomes 0x3412,
        // and the cast keeps the low 16 bits.
        int reversed = (i & 0xff00) >>> 8 | (i & 0x00ff) << 8;
        return (short)reversed;
    }

    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // No bounds check is done here: a range past either array end throws
        // ArrayIndexOutOfBoundsException, and a byteCount of 0 returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    public static int reverseBytes(int i) {
        return ((i & 0xff000000) >>> 24
                | (i & 0x00ff0000) >>> 8
                | (i & 0x0000ff00) << 8
                | (i & 0x000000ff) << 24);
    }

    public static void throwUnchecked(Throwable t) {
        ByteUtil.sneakyThrow(t);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // (offset | count) < 0 catches a negative value in either argument with one test, and
        // arrayLength - offset < count avoids the overflow that offset + count could hit.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }

    /**
     * Throws any throwable without declaring it; checked exceptions are
     * only enforced by the compiler.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
