/*
 * Static helpers turn a byte, short, int or long into a new big-endian array of 1, 2, 4 or 8
 * bytes.
 */
package unnamed;

/**
 * Numbers as the report packet's bytes, most significant byte first.
 */
public final class ByteUtils {

    public static byte[] fromByte(byte value) {
        return new byte[]{value};
    }

    public static byte[] fromShort(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] fromInt(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] fromLong(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last slot and each cast keeps the low 8 bits, so 0x0102 gives
        // bytes[7]=0x02, bytes[6]=0x01 and zeros before.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
