/*
 * Static helpers that read device and app details from Build, the package manager, telephony,
 * resources and system settings. Each catches exceptions and returns a fallback instead of
 * throwing: 0, "PARAM_ERROR", an empty string or null, depending on the method.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class InfocDeviceUtils {

    /**
     * 获取系统SDK版本
     */
    public static int getSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取系统OS版本
     */
    public static String getOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "PARAM_ERROR";
        }
    }

    public static int getAppVersionCode(Context cxt) {

        // Returns 0 for a null context, and also when the package lookup fails, after printing the
        // stack trace.
        if (cxt == null) {
            return 0;
        } else {
            int versionCode = 0;
            try {
                versionCode = cxt.getPackageManager()
                        .getPackageInfo(cxt.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return versionCode;
        }
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            return "PARAM_ERROR";
        }
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Exception e) {
            return "PARAM_ERROR";
        }
    }

    /**
     * 获取SIM卡运营商代码中的MNC（第4、5位）
     */
    public static short getSimMnc(Context cxt) {
        try {
            // A null context or missing telephony service throws inside the try and ends in 0.
            String operator = ((TelephonyManager) cxt
                    .getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
            if (operator != null && operator.length() >= 5) {
                // Takes characters 3 and 4 of the operator code: for "12345" this parses "45" to
                // 45. Codes shorter than five characters, or non-numeric ones, give 0.
                return Short.parseShort(operator.substring(3, 5));
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取系统语言
     */
    public static String getLanguage(Context cxt) {
        // A null context yields null, while a failure reading the locale yields an empty string,
        // so callers may see either.
        if (cxt == null) {
            return null;
        } else {
            try {
                return cxt.getResources().getConfiguration().locale
                        .getLanguage();
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * 获取设备标识
     */
    public static String getAndroidId(Context cxt) {
        try {
            // Any exception, including one from a null context, returns "PARAM_ERROR" instead of
            // an id.
            return Settings.System.getString(cxt.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "PARAM_ERROR";
        }
    }


}
