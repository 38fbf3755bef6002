package cn.zenbedex.android.shell.device;

import android.util.Log;

public class Logger {
    public static final String TAG = StringDecoder.decode("", "", "");

    public static void debug(String str) {
    }

    public static void logFormat(String str, Object... args) {
        String.format(str, args);
    }

    public static void error(String str) {
        Log.e(StringDecoder.decode("", "", ""), str);
    }

    public static void info(String str) {
        Log.i(StringDecoder.decode("", "", ""), str);
    }

}
