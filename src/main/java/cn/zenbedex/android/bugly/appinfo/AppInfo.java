package cn.zenbedex.android.bugly.appinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.device.StringDecoder;

import java.util.Arrays;

public class AppInfo {

    public static String packageName = StringDecoder.decode("", "", "");
    public static String appVersion = StringDecoder.decode("", "", "");

    public static String keyword = StringDecoder.decode("", "", "");
    public static String appId = StringDecoder.decode("", "", "");

    public static String getPackageName() {
        return packageName;
    }

    public static void init(Context context, String appId, String keyword) {
        AppInfo.keyword = keyword;
        AppInfo.appId = appId;
        AppInfo.packageName = context.getPackageName();
        try {
            appVersion = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断应用 ID 是否匹配。
     *
     * @return true 表示 appId 已配置且匹配当前包名；false 表示未配置或不匹配
     */
    public static boolean isAppIdMatched() {
        return !TextUtils.isEmpty(appId) && appId.equals(packageName);
    }

    /**
     * 获取关键字。
     */
    public static String getKeyword() {
        return keyword;
    }

    /**
     * 获取应用ID。
     */
    public static String getAppId() {
        return appId;
    }

    public static String getAbiList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Arrays.toString(Build.SUPPORTED_ABIS);
        } else {
            return Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        }
    }

    public static int getAppType() {
        return isAppIdMatched() ? 1 : 2;
    }

    public static String getAppVersion() {
        return appVersion;
    }
}
