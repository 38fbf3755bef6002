package cn.zenbedex.android.shell.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceReader {
    public static final String defaultText = StringDecoder.decode("", "", "");

    public static Object getPreference(Context context, String str, Object obj) {
        return getPreferenceInFile(context, StringDecoder.decode("", "", ""), str, obj);
    }

    public static Object getPreferenceInFile(Context context, String str, String str2, Object obj) {
        return readPreference(context.getSharedPreferences(str, 0), str2, obj);
    }

    public static Object readPreference(SharedPreferences sharedPreferences, String str, Object obj) {
        if (obj instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue()));
        }
        if (obj instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue()));
        }
        if (!(obj instanceof String)) {
            return null;
        }
        return sharedPreferences.getString(str, (String) obj);
    }

}
