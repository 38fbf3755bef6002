package cn.zenbedex.android.shell.device;

import android.content.Context;
import android.text.TextUtils;

public class NativeLoader {

    public static String loadLibrary(Context context) {
        try {
            if (context == null) {
                return StringDecoder.decode("", "", "");
            }
            String str = context.getApplicationInfo().nativeLibraryDir;
            if (TextUtils.isEmpty(str)) {
                return StringDecoder.decode("", "", "");
            }
            String path = str + StringDecoder.decode("", "", "");
            System.load(path);
            return StringDecoder.decode("", "", "");
        } catch (Throwable th) {
            return StringDecoder.decode("", "", "") + th.getMessage();
        }
    }

}
