/*
 * Converts between bytes and Base64 text. encode maps each 3-byte group to four characters through
 * a 64-entry alphabet and pads the last group with '='. decode reverses this and skips whitespace.
 * It also accepts '-' and '_' for the values 62 and 63. It returns null for any other character,
 * or when one data character is left over.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Utilities for encoding and decoding the Base64 representation of
 * binary data.
 */
public final class Base64Utils {

    /**
     * Maps each 6-bit value 0..63 to its character, so any alphabet given to encodeWithAlphabet
     * needs at least 64 entries.
     */
    public static final byte[] ALPHABET = {
            (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
            (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N',
            (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U',
            (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z',
            (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g',
            (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n',
            (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u',
            (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z',
            (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6',
            (byte) '7', (byte) '8', (byte) '9', (byte) '+', (byte) '/'
    };

    private static final String US_ASCII = "US-ASCII";

    /* ******** D E C O D I N G   M E T H O D S ******** */

    /**
     * Decode a Base64-encoded byte array.
     */
    public static byte[] decode(String base64) {
        // Trailing padding and whitespace are trimmed so that len ends at the last data character;
        // input made only of padding yields an empty array.
        int len = base64.length();
        while (len > 0) {
            char lastChar = base64.charAt(len - 1);
            if (lastChar == '=' || lastChar == '\n' || lastChar == '\r'
                    || lastChar == ' ' || lastChar == '\t') {
                len--;
            } else {
                break;
            }
        }

        // Six bits per character gives an upper bound, since whitespace inside the string still
        // counts toward len; 4 characters give 3 bytes and 3 give 2.
        int estimatedLen = (int) ((long) len * (long) 6 / (long) 8);
        byte[] buf = new byte[estimatedLen];    // Upper limit on size of output
        int bits = 0;
        int nbits = 0;
        int outIndex = 0;
        for (int i = 0; i < len; i++) {
            char c = base64.charAt(i);
            final int v;
            // Values follow the alphabet order: 'A' (65) minus 65 is 0, 'a' (97) minus 71 is 26,
            // '0' (48) plus 4 is 52.
            if (c >= 'A' && c <= 'Z') {
                v = c - 65;
            } else if (c >= 'a' && c <= 'z') {
                v = c - 71;
            } else if (c >= '0' && c <= '9') {
                v = c + 4;
            } else if (c == '+' || c == '-') {
                v = 62;
            } else if (c == '/' || c == '_') {
                v = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue;
            } else {
                return null;
            }
            // Each character shifts in six more bits, and every fourth completes 24. The byte
            // casts keep only bits 16..23, 8..15 and 0..7, so older bits pushed above them do not
            // matter.
            bits = (bits << 6) | ((byte) v);
            nbits++;
            if ((nbits % 4) == 0) {
                buf[outIndex++] = (byte) (bits >> 16);
                buf[outIndex++] = (byte) (bits >> 8);
                buf[outIndex++] = (byte) bits;
            }
        }

        // Two leftover characters hold 12 bits for one byte, and three hold 18 bits for two bytes.
        // One character holds only 6 bits and is rejected. For "QQ", bits is 16<<6|16 = 0x410, and
        // (0x410<<12)>>16 = 0x41.
        switch (nbits % 4) {
            case 0:
                break;
            case 2:
                buf[outIndex++] = (byte) ((bits << 12) >> 16);
                break;
            case 3:
                buf[outIndex++] = (byte) ((bits << 6) >> 16);
                buf[outIndex++] = (byte) ((bits << 6) >> 8);
                break;
            default:
                return null;
        }
        if (outIndex == buf.length) {
            return buf;
        } else {
            byte[] out = new byte[outIndex];
            System.arraycopy(buf, 0, out, 0, outIndex);
            return out;
        }
    }



    /**
     * Base64-encode the given binary data to a String with {@link Base64Utils#ALPHABET}.
     */
    public static String encode(byte[] binaryData) {
        return encodeWithAlphabet(binaryData, Base64Utils.ALPHABET);
    }

    /**
     * Base64-encode the given binary data to a String with the specified {@code alphabet}.
     */
    public static String encodeWithAlphabet(byte[] binaryData, byte[] alphabet) {
        // Output length is the input length rounded up to whole 3-byte groups, times 4, so padding
        // is included; 4 bytes give 8 characters.
        byte[] encoded = new byte[((binaryData.length + 2) / 3) * 4];
        int position = 0;
        int blocks = binaryData.length - binaryData.length % 3;

        for (int i = 0; i < blocks; i += 3) {
            encoded[position++] = alphabet[(binaryData[i] & 0xff) >> 2];
            encoded[position++] = alphabet[((binaryData[i] & 3) << 4) | (((binaryData[i + 1] & 0xff) >> 4))];
            encoded[position++] = alphabet[((binaryData[i + 1] & 0xf) << 2) | (((binaryData[i + 2] & 0xff) >> 6))];
            encoded[position++] = alphabet[binaryData[i + 2] & 0x3f];
        }

        // One leftover byte becomes two characters plus "==", and two become three plus "=". For
        // the byte 0x41, 0x41>>2 = 16 and (0x41&3)<<4 = 16, giving "QQ==".
        switch (binaryData.length - blocks) {
            case 1:
                encoded[position++] = alphabet[(binaryData[blocks] & 0xff) >> 2];
                encoded[position++] = alphabet[(binaryData[blocks] & 3) << 4];
                encoded[position++] = (byte) '=';
                encoded[position++] = (byte) '=';
                break;

            case 2:
                encoded[position++] = alphabet[(binaryData[blocks] & 0xff) >> 2];
                encoded[position++] = alphabet[((binaryData[blocks] & 3) << 4) | (((binaryData[blocks + 1] & 0xff) >> 4))];
                encoded[position++] = alphabet[(binaryData[blocks + 1] & 0xf) << 2];
                encoded[position] = (byte) '=';
        }

        // Every Java platform must support US-ASCII, so this exception is not expected.
        try {
            return new String(encoded, US_ASCII);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

}
