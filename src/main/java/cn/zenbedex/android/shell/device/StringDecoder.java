package cn.zenbedex.android.shell.device;

public class StringDecoder {
    public static final String textConstant = decode("", "", "");
    public static final String nameConstant = decode("", "", "");
    public static final String valueConstant = decode("", "", "");

    public static String decode(String str, String key, String ignored) {
        return decodeBase64Xor(str, key, ignored);
    }

    // Base64-decodes the text, then XORs it with the key bytes
    public static String decodeBase64Xor(String str, String key, String ignored) {
        byte[] keyData = key.getBytes();
        byte[] decodedData = android.util.Base64.decode(str, android.util.Base64.DEFAULT);
        if (decodedData != null) {
            byte[] deobfuscated = new byte[decodedData.length];
            for (int index = 0; index < decodedData.length; index++) {
                deobfuscated[index] = (byte) (decodedData[index] ^ (keyData[index % keyData.length]));
            }
            return new String(deobfuscated);
        }
        return decode("", "", "");
    }

}
