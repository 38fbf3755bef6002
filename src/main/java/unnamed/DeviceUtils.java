/*
 * Gathers device, display, locale, carrier, storage and memory facts, and adjusts an Activity's
 * status and navigation bars. Several values are cached in public static fields. androidId, brand
 * and model are filled on their first non-empty lookup. navigationBarHeight uses Integer.MIN_VALUE
 * to mean not yet computed. Height requests go from getCachedNavigationBarHeight to
 * getNavigationBarHeight, which returns 0 for listed devices before calling
 * computeNavigationBarHeight. System properties are read through SystemPropertyUtils. Hidden
 * platform methods are reached by reflection, and reflection errors are swallowed so callers get
 * defaults instead of exceptions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {

    public static int getScreenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isPortrait(Context c) {
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Does nothing below API 23 or when the Activity is finishing. The cast of the content view's
     * first child assumes that child is a ViewGroup.
     */
    public static void setStatusBar(Activity activity, int color, boolean isLight) {
        if (activity == null || activity.isFinishing()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View dView = window.getDecorView();

            //让被statusbar占用的空间生效
            ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            // The child count check avoids calling getChildAt(0) on an empty content view, which
            // is the case before any content has been set.
            if (mContentView.getChildCount() > 0) {
                ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
                if (mChildView != null) {
                    //注意不是设置 ，android.R.id.content 的FitsSystemWindows, 而是设置它的第一个子 View 的 ！！！
                    mChildView.setFitsSystemWindows(true);
                }
            }
            window.setStatusBarColor(color);

            // The existing visibility flags are read first and kept. The light flag is added
            // when isLight is true and cleared when it is false.
            int vis = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                vis = vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis = vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            dView.setSystemUiVisibility(vis);
        }
    }

    /**
     * @param bytes 字节
     * @return bytes trans to M
     */
    public static int bytesToMb(long bytes) {
        // Divides as float, then rounds to the nearest whole number. For example, 1,572,864 bytes
        // is 1.5 MB and rounds to 2, while 500,000 bytes is about 0.48 MB and rounds to 0.
        float m = bytes / 1024f / 1024f;
        return Math.round(m);
    }

    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();

        // Starts from the framework boolean resource. If that resource does not exist (id 0), the
        // result stays false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }

        // The qemu.hw.mainkeys property, read by reflection on the hidden SystemProperties class,
        // overrides the resource. "1" forces false and "0" forces true. Any other value, or a
        // reflection failure, keeps the resource result.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride =
                    (String) method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }

        return hasNavigationBar;
    }

    /**
     * @param context the context
     * @return The height of navigationBar, 0 means hidden.
     */
    public static int getNavigationBarHeight(Context context) {
        // Listed devices report 0 whatever their real bar is, so callers treat them as having no
        // navigation bar.
        if (isBlacklistedDevice()) {
            return 0;
        }
        return computeNavigationBarHeight(context);
    }

    /**
     * The fallback chain is the named system property, then Build.MODEL, then def. Each step runs
     * only when the previous value is null or empty. getBrand uses this too, so an empty brand
     * property returns the model string.
     */
    public static String getDeviceModel(String key, String def) {
        String value = SystemPropertyUtils.getProperty(key);
        if (TextUtils.isEmpty(value)) {
            value = Build.MODEL;
        }
        if (TextUtils.isEmpty(value)) {
            value = def;
        }
        return value;
    }

    public static int computeNavigationBarHeight(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display mDisplay = mWindowManager.getDefaultDisplay();
        Resources resources = context.getResources();
        int height = 0;
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        // First path: use the framework navigation_bar_height dimension, but only when
        // config_showNavigationBar exists and is true.
        if (resourceId > 0 && resources.getBoolean(resourceId)) {
            int resourceId2 = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId2 > 0) {
                height = resources.getDimensionPixelSize(resourceId2);
            }
        }

        // Second path: the height is the physical length minus the usable length, taking the
        // longer side of each. For a real size of 1080x2340 and metrics of 1080x2214, the result
        // is 2340 - 2214 = 126.
        if (height <= 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            mDisplay.getMetrics(metrics);
            int screenLen = Math.max(metrics.widthPixels, metrics.heightPixels);
            int totalLen = 0;
            Class c = mDisplay.getClass();
            try {
                // getRealSize fills the Point passed to it. It is called by reflection so that a
                // missing method leads to the fallback getters below.
                Method mGetRawH = c.getMethod("getRealSize", Point.class);
                Point realSize = new Point();
                mGetRawH.invoke(mDisplay, realSize);
                totalLen = Math.max(realSize.x, realSize.y);
            } catch (NoSuchMethodException e) {
                // no getRealSize: fall back to the hidden raw / real height getters
                Method realHeightMethod = null;
                // Tries getRawHeight first and getRealHeight second. Each returns only a height,
                // not a Point.
                try {
                    realHeightMethod = c.getMethod("getRawHeight");
                } catch (NoSuchMethodException ignored) {
                    try {
                        realHeightMethod = c.getMethod("getRealHeight");
                    } catch (NoSuchMethodException ignoredToo) {
                    }
                }
                if (realHeightMethod != null) {
                    try {
                        totalLen = (Integer) realHeightMethod.invoke(mDisplay);
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
            }
            // If no getter is found or a call fails, totalLen stays 0 and the height becomes minus
            // screenLen.
            height = totalLen - screenLen;
        }
        return height;
    }

    public static boolean isBlacklistedDevice() {
        String rom_model = SystemPropertyUtils.getProperty("ro.product.model", "unknown");
        // Compares the exact ro.product.model string (default "unknown") against a fixed list, and
        // Build.MANUFACTURER against two values. The comparisons are case-sensitive.
        return rom_model.equals("ZTE U950")
                || rom_model.equals("ZTE U817")
                || rom_model.equals("ZTE V955")
                || rom_model.equals("GT-S5301L")
                || rom_model.equals("LG-E425f")
                || rom_model.equals("GT-S5303B")
                || rom_model.equals("I-STYLE2.1")
                || rom_model.equals("SCH-S738C")
                || rom_model.equals("S120 LOIN")
                || rom_model.equals("START 765")
                || rom_model.equals("LG-E425j")
                || rom_model.equals("Archos 50 Titanium")
                || rom_model.equals("ZTE N880G")
                || rom_model.equals("O+ 8.91")
                || rom_model.equals("ZP330")
                || rom_model.equals("Wise+")
                || rom_model.equals("HUAWEI Y511-U30")
                || rom_model.equals("Che1-L04")
                || rom_model.equals("ASUS_T00I")
                || rom_model.equals("Lenovo A319")
                || rom_model.equals("Bird 72_wet_a_jb3")
                || rom_model.equals("Sendtel Wise")
                || rom_model.equals("cross92_3923")
                || rom_model.equals("HTC X920e")
                || rom_model.equals("ONE TOUCH 4033X")
                || rom_model.equals("n625ab")
                || "OPPO".equals(android.os.Build.MANUFACTURER)
                || "Meizu".equals(android.os.Build.MANUFACTURER);
    }

    public static void setFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        // FLAG_FULLSCREEN is both the value and the mask, so only that flag changes and all other
        // window flags are kept.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    public static void setImmersive(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Flags are set only on API 19+ and only when hasNavigationBar is true. Devices
            // without a bar keep their current flags, including the status bar. The sticky
            // immersive flag lets the bars show briefly on a swipe and then hide again.
            if (hasNavigationBar(activity)) {
                View view = activity.getWindow().getDecorView();
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    public static List<String> getRequestedPermissions(Context c) {
        List<String> permissions;
        try {
            PackageInfo packageInfo =
                    c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. An
            // unknown package gives an immutable empty list.
            permissions = Arrays.asList(packageInfo.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            permissions = Collections.emptyList();
        }
        return permissions;
    }

    /**
     * Cache for getAndroidId; an empty value means it has not been read yet.
     */
    public static String androidId = "";
    /**
     * Caches for getBrand and getModel, filled on their first non-empty result.
     */
    public static String brand;
    public static String model;
    /**
     * Integer.MIN_VALUE marks the height as not computed. Any real result replaces it, including 0
     * or a negative value.
     */
    public static int navigationBarHeight = Integer.MIN_VALUE;

    /**
     * androidID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {

        if (context == null) {
            return "";
        }

        // The lookup repeats while the cached value is empty or null, so a failed read is retried
        // on the next call. A null result is returned as an empty string.
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                Log.e("TAG", "context", e);
            }
        }
        return androidId != null ? androidId : "";
    }

    /**
     * 应用版本名
     */
    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the lookup fails, the empty string initialised above is returned. versionName
            // itself can be null when the manifest does not set it.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getAppVersionName", e.getMessage());
        }
        return version;
    }

    /**
     * 剩余存储空间 (MB)
     */
    public static long getAvailableStorageMb() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long availableBlocks;
        long blockSize;
        blockSize = stat.getBlockSizeLong();
        availableBlocks = stat.getAvailableBlocksLong();
        long mb = 1024 * 1024;
        // The multiplication is done in long, and the integer division truncates, so 3.9 MB
        // available is reported as 3.
        return blockSize * availableBlocks / mb;
    }

    /**
     * 获取当前国家代码
     */
    public static String getCountry(Context context) {
        Locale e = null;
        Resources resources = context.getResources();
        // Uses the locale from the resources' configuration. It falls back to Locale.getDefault
        // when the resources, configuration or locale is missing. The country can be empty when
        // the locale has none.
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                e = configuration.locale;
            }

            if (e == null) {
                e = Locale.getDefault();
            }
        } else {
            e = Locale.getDefault();
        }
        return e.getCountry();
    }

    public static String getDensity(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().density);
    }


    public static String getLanguage(Context context) {
        Locale e = null;
        Resources resources = context.getResources();
        // Uses the same fallback as getCountry, but returns the language code.
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                e = configuration.locale;
            }

            if (e == null) {
                e = Locale.getDefault();
            }
        } else {
            e = Locale.getDefault();
        }
        return e.getLanguage();
    }

    public static int getScreenHeight(Context c) {
        return c.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenResolution(Context c) {
        // Height comes first, so a display 1080 wide and 2214 tall gives "2214*1080".
        return getScreenHeight(c) + "*" + getScreenWidth(c);
    }

    /**
     * 运营商地区信息
     */
    public static int getMobileCountryCode(Context context) {
        if (context == null) {
            return 0;
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return 0;
        } else {
            int mcc = 0;
            // Parses the first three characters of the SIM operator string. "31026" gives 310. A
            // string shorter than three characters, non-digit text, or a missing context or
            // service gives 0.
            String operator = telManager.getSimOperator();
            if (operator != null && operator.length() >= 3) {
                try {
                    mcc = Integer.valueOf(operator.substring(0, 3));
                } catch (NumberFormatException ignored) {
                }
            }
            return mcc;
        }
    }

    /**
     * 运营商类型
     */
    public static int getMobileNetworkCode(Context context) {
        if (context == null) {
            return 0;
        }

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return 0;
        } else {
            int mnc = 0;
            String operator = telManager.getSimOperator();
            // Parses only the characters at index 3 and 4, and parsing drops leading zeros.
            // "31026" gives 26 and "46001" gives 1. A string shorter than five characters gives 0.
            if (operator != null && operator.length() >= 5) {
                try {
                    mnc = Integer.valueOf(operator.substring(3, 5));
                } catch (NumberFormatException ignored) {
                }
            }
            return mnc;
        }
    }

    /**
     * 导航栏高度，首次计算后缓存
     */
    public static int getCachedNavigationBarHeight(Context context) {

        // Uses double-checked caching. The unsynchronized fast path returns a value already
        // computed, and the synchronized block makes concurrent first callers compute the height
        // only once.
        if (navigationBarHeight != Integer.MIN_VALUE) {
            return navigationBarHeight;
        }

        synchronized (DeviceUtils.class) {
            if (navigationBarHeight == Integer.MIN_VALUE) {
                navigationBarHeight = getNavigationBarHeight(context);
            }
        }
        return navigationBarHeight;
    }

    public static String getBrand() {
        // Once the fallback chain gives a non-empty value, later calls skip the property lookup.
        // The default "unknow" is stored as written.
        if (TextUtils.isEmpty(brand)) {
            brand = getDeviceModel("ro.product.brand", "unknow");
        }
        return brand;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = getDeviceModel("ro.product.model", "unknow");
        }
        return model;
    }

    public static RomInfo getRomInfo() {
        // Checks vendor-specific version properties in a fixed order and returns the first one
        // that is not "UNKNOWN", paired with a fixed ROM name. The order matters: a device that
        // exposes more than one of these properties is reported under the earliest.
        String propertyName = SystemPropertyUtils.getProperty("ro.miui.ui.version.name", "UNKNOWN");
        //小米
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("MIUI", propertyName);
        }

        propertyName = SystemPropertyUtils.getProperty("ro.build.version.emui", "UNKNOWN");
        //华为
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("EMUI", propertyName);
        }

        propertyName = SystemPropertyUtils.getProperty("ro.build.version.opporom", "UNKNOWN");
        //oppo
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("OPPO", propertyName);
        }
        //阿里yunOS
        propertyName = SystemPropertyUtils.getProperty("ro.yunos.version", "UNKNOWN");
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("YunOS", propertyName);
        }
        //vivo
        propertyName = SystemPropertyUtils.getProperty("ro.vivo.os.build.display.id", "UNKNOWN");
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("VIVO", propertyName);
        }
        //乐视
        propertyName = SystemPropertyUtils.getProperty("ro.letv.release.version", "UNKNOWN");
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("letv", propertyName);
        }
        //酷派
        propertyName = SystemPropertyUtils.getProperty("ro.coolpad.ui.theme", "UNKNOWN");
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("Coolpad", propertyName);
        }
        //努比亚
        propertyName = SystemPropertyUtils.getProperty("ro.build.nubia.rom.code", "UNKNOWN");
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            return new RomInfo("nubia", propertyName);
        }
        //金立 / 魅族
        propertyName = SystemPropertyUtils.getProperty("ro.build.display.id", "UNKNOWN");
        // ro.build.display.id is lowercased and checked for two markers. If it contains neither,
        // propertyName keeps that display id and carries it into the later fallbacks as the name.
        if (propertyName != null && !"UNKNOWN".equals(propertyName)) {
            String check = propertyName.toLowerCase();
            if (check.contains("amigo")) {
                return new RomInfo("GiONEE", propertyName);
            }
            if (check.contains("flyme")) {
                return new RomInfo("Flyme", propertyName);
            }
        }
        String check = "";
        try {
            // The fingerprint is lowercased, so any name taken from it below is lowercase too. If
            // reading it throws, check stays empty.
            check = Build.FINGERPRINT.toLowerCase();
            //魅族
            if (check.contains("flyme")) {
                return new RomInfo("FLYME", propertyName);
            }
        } catch (Exception ignored) {

        }

        // 其他 rom 的处理
        if (!check.isEmpty()) {
            // Takes the text before the first slash as the name and ro.build.version.incremental
            // as the version. A fingerprint starting "brand/product/" gives the name "brand". With
            // no slash, or an empty fingerprint, the name is propertyName: either the display id
            // or "UNKNOWN".
            int index = check.indexOf("/");
            // 特殊处理 , 没有获取带厂商信息
            if (index == -1) {
                return new RomInfo(propertyName, "");
            }
            propertyName = check.substring(0, index);
            String v = SystemPropertyUtils.getProperty("ro.build.version.incremental", "UNKNOWN");
            return new RomInfo(propertyName, v);
        }

        return new RomInfo(propertyName, "");
    }

    /**
     * sdk版本
     */
    public static int getSdkInt() {
        int sdkInt = 0;
        try {
            // If reading SDK_INT throws, the result stays 0.
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception ignored) {

        }
        return sdkInt;
    }

    /**
     * Holds a ROM name and version in public mutable fields; the getters return them unchanged.
     */
    public static class RomInfo {
        public String name;
        public String version;

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static long getMemTotalFromProc() {
        long total = 0;
        File file = new File("/proc/meminfo");
        try (BufferedReader fileReader = new BufferedReader(new FileReader(file), 8192)) {
            // Reads only the first line of /proc/meminfo and expects three tokens: label, number
            // and unit. The number is multiplied by 1024, so "MemTotal: 3882000 kB" gives
            // 3,975,168,000 bytes. Any other token count, or a parse or I/O error, leaves the
            // result at 0.
            String load = fileReader.readLine();

            String[] arrayOfString = load.split("\\s+");
            if (arrayOfString.length == 3) {
                total = Integer.valueOf(arrayOfString[1]).longValue() * 1024L;
            }

        } catch (Exception ignore) {
        }

        return total;
    }

    @SuppressLint("NewApi")
    public static long getTotalMemory(Context context) {
        // API 16+ reads ActivityManager.MemoryInfo.totalMem, and older versions parse
        // /proc/meminfo. Both paths return bytes.
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem;
        } else {
            return getMemTotalFromProc();
        }
    }
}
