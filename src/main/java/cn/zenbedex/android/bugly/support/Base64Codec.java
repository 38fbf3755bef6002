package cn.zenbedex.android.bugly.support;

import cn.zenbedex.android.shell.device.StringDecoder;

public class Base64Codec {
    public static byte[] decodeTable = null;
    static public final String separatorText = StringDecoder.decode("", "", "");
    public static byte[] encodeTable = null;
    static {
        decodeTable = new byte[256];
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a');
        }
        decodeTable[112] = 16;
        decodeTable[113] = 15;
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A' + 26);
        }
        decodeTable[73] = 35;
        decodeTable[74] = 34;
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        encodeTable = new byte[64];
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) ('a' + i);
        }
        encodeTable[15] = 113;
        encodeTable[16] = 112;
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (byte) ('A' + j);
        }
        encodeTable[34] = 74;
        encodeTable[35] = 73;
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (byte) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static byte[] lineSeparator() {
        byte[] separatorBytes = null;
        try {
            separatorBytes = StringDecoder.decode("", "", "").getBytes(StringDecoder.decode("", "", ""));
        }
        catch (Throwable t) {
            // Ignore
        }
        return separatorBytes;
    }

    public static byte[] encode(byte[] src) {
        return encode(src, false);
    }

    public static byte[] encode(byte[] src, boolean withLineSeparator) {
        int numBits = src.length * 8;
        int numDivBy24 = numBits % 24;
        int numGroup24 = numBits / 24;
        byte[] tempArr = null;
        int srcCnt = 0;
        int destCnt = 0;
        int TOT_LINE_LENGTH = 76;
        // position in the output where the next line separator goes
        int nextLineEnd = TOT_LINE_LENGTH;
        int lineCnt = 0;
        int totalLines = 0;
        if (numDivBy24 != 0) {
            tempArr = new byte[(numGroup24 + 1) * 4];
        } else {
            tempArr = new byte[numGroup24 * 4];
        }
        if (withLineSeparator) {
            if (lineSeparator().length == 0) {
                totalLines = 0;
            } else {
                totalLines = (int) Math.ceil(tempArr.length / (TOT_LINE_LENGTH / 1.0f));
            }
            tempArr = new byte[tempArr.length + lineSeparator().length * totalLines];
        }


        while (srcCnt < numGroup24) {
            byte byte0 = src[srcCnt * 3 + 0];
            byte byte1 = src[srcCnt * 3 + 1];
            byte byte2 = src[srcCnt * 3 + 2];
            byte b1 = (byte) (byte1 & 0x0f);
            byte b0 = (byte) (byte0 & 0x03);

            byte byte0temp = (byte) ((byte0 & 0x80) == 0 ? byte0 >> 2 : (byte0 >> 2) ^ 0xc0);
            byte byte1temp = (byte) ((byte1 & 0x80) == 0 ? byte1 >> 4 : (byte1 >> 4) ^ 0xf0);
            byte byte2temp = (byte) ((byte2 & 0x80) == 0 ? byte2 >> 6 : (byte2 >> 6) ^ 0xfc);

            tempArr[destCnt + 0] = encodeTable[ byte0temp];
            tempArr[destCnt + 1] = encodeTable[(b0 << 4) | byte1temp];
            tempArr[destCnt + 2] = encodeTable[(b1 << 2) | byte2temp];
            tempArr[destCnt + 3] = encodeTable[byte2 & 0x3f];

            srcCnt++;
            destCnt += 4;

            if (withLineSeparator) {
                if (destCnt == nextLineEnd) {
                    System.arraycopy(lineSeparator(), 0, tempArr, destCnt, lineSeparator().length);
                    lineCnt++;
                    nextLineEnd = (lineCnt + 1) * TOT_LINE_LENGTH + lineSeparator().length * lineCnt;
                    destCnt += lineSeparator().length;
                }
            }
        }
        int srcIdx = (srcCnt * 3);
        if (numDivBy24 == 8) {
            byte byte0 = src[srcIdx + 0];

            byte b0 = (byte) (byte0 & 0x03);
            byte byte0temp = (byte) ((byte0 & 0x80) == 0 ? byte0 >> 2 : (byte0 >> 2) ^ 0xc0);
            tempArr[destCnt + 0] = encodeTable[ byte0temp];
            tempArr[destCnt + 1] = encodeTable[b0 << 4];
            destCnt += 2;
            tempArr[destCnt + 0] = '=';
            destCnt++;
            tempArr[destCnt] = '=';
        } else if (numDivBy24 == 16) {
            byte byte0 = src[srcIdx + 0];
            byte byte1 = src[srcIdx + 1];

            byte b1 = (byte) (byte1 & 0x0f);
            byte b0 = (byte) (byte0 & 0x03);

            byte byte0temp = (byte) ((byte0 & 0x80) == 0 ? byte0 >> 2 : (byte0 >> 2) ^ 0xc0);
            byte byte1temp = (byte) ((byte1 & 0x80) == 0 ? byte1 >> 4 : (byte1 >> 4) ^ 0xf0);

            tempArr[destCnt + 0] = encodeTable[ byte0temp];
            tempArr[destCnt + 1] = encodeTable[byte1temp | (b0 << 4)];
            tempArr[destCnt + 2] = encodeTable[b1 << 2];
            destCnt += 2;
            tempArr[destCnt + 1] = '=';

        }
        if (withLineSeparator) {
            if (lineCnt < totalLines) {
                System.arraycopy(lineSeparator(), 0, tempArr, tempArr.length - lineSeparator().length, lineSeparator().length);
            }
        }
        return tempArr;
    }
}
