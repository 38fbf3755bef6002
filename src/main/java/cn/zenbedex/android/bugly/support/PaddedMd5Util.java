package cn.zenbedex.android.bugly.support;

import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PaddedMd5Util {

    /**
     * 计算一个字符串的MD5
     *
     * @param source source
     * @return string md5
     */
    public static String md5(String source) {
        MessageDigest md5;
        String md5String = StringDecoder.decode("", "", "");
        try {
            md5 = MessageDigest.getInstance(StringDecoder.decode("", "", ""));
            md5.reset();
            md5.update(source.getBytes(StringDecoder.decode("", "", "")));
            byte[] md5digest = md5.digest();
            // Signum 1 keeps the value positive. toString(16) then drops leading zero digits, so
            // the text can be shorter than 32.
            BigInteger md5Int = new BigInteger(1, md5digest);
            md5String = md5Int.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5String = StringDecoder.decode("", "", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            md5String = StringDecoder.decode("", "", "");
        }
        return padTo32(md5String);
    }

    /**
     * 把md5值截取中间16位
     */
    public static String md5Half(String source) {
        String md5String = md5(source);
        // Hex characters 8 to 23, the middle 16 of the 32; this needs padTo32's length.
        return md5String.substring(8, 24);
    }

    /**
     * 把不足32位的md5值在前面补足到32位
     */
    public static String padTo32(String md5String) {
        // Prepends the pad once per call until the length is exactly 32. E.g. a digest starting
        // with byte 0x0a prints as 31 hex digits.
        if (md5String.length() == 32) {
            return md5String;
        }
        return padTo32(StringDecoder.decode("", "", "") + md5String);
    }
}
