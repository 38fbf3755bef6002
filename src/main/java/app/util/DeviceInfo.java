/*
 * Static helpers used across the SDK: a GMT+8 day stamp, null-tolerant JSON reads, package and APK
 * queries, a device identifier, a cached best location, APK installation, screen size, file
 * serialization, file MD5 and the current process name. Most methods catch their own exceptions
 * and return null, "", 0 or false instead of throwing. The device identifier falls back to a value
 * persisted through PrefsStore. Location results are shared through the two static fields below,
 * which getLastLocation both reads and writes.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceInfo {
    /**
     * These hold the best fix found so far and the wall-clock time of the last provider query;
     * getLastLocation uses them as a one-minute cache.
     */
    public static Location lastLocation;
    public static long lastLocationTime;

    /**
     * Returns midnight of the current GMT+8 day as epoch seconds: formatting to yyyyMMdd and
     * parsing back in the same zone drops the time of day. That midnight is 16:00 UTC of the
     * previous day, so the value equals a multiple of 86400 minus 28800. The parse fallback
     * instead yields whole days since the epoch, a different unit.
     */
    public static String getDayTimestamp() {
        TimeZone gmtPlus8 = TimeZone.getTimeZone("GMT+8:00");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(gmtPlus8);

        String dayStr = sdf.format(new Date());
        String timestamp = "";
        try {
            Date d = sdf.parse(dayStr);
            timestamp = String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = String.valueOf(System.currentTimeMillis() / 1000 / 60 / 60 / 24);
        }

        return timestamp;
    }

    /**
     * Returns null when the key is absent, holds JSON null, or getString fails; org.json's isNull
     * covers both the missing and the null case.
     */
    public static String optString(JSONObject obj, String key) {
        String s = null;
        try {
            if (!obj.isNull(key))
                s = obj.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Works like optString but for ints: absent, null or non-numeric values give 0, so 0 cannot be
     * told apart from a missing key. getInt also accepts numeric strings such as "42".
     */
    public static int optInt(JSONObject obj, String key) {
        int i = 0;
        try {
            if (!obj.isNull(key))
                i = obj.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }


    /**
     * Resolves the label through its string resource id; a label not backed by a resource makes
     * the lookup throw, and null is returned.
     */
    public static synchronized String getAppLabel(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            int icon = info.applicationInfo.labelRes;
            return ctx.getResources().getString(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Prefers the system ANDROID_ID. When that is empty, a dashless 32-character random UUID is
     * stored under "androidid" only if nothing is stored yet; otherwise the stored value wins, so
     * later calls return the same fallback. The result is never null.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context ctx) {
        String androidId = Settings.Secure.getString(ctx.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            String androidId2 = PrefsStore.getInstance().getString("androidid");
            androidId = UUID.randomUUID().toString().replaceAll("-", "");
            if (TextUtils.isEmpty(androidId2))
                PrefsStore.getInstance().putString("androidid", androidId);
            else
                androidId = androidId2;
        }
        return androidId == null ? "" : androidId;
    }

    /**
     * Returns the cached location while the last query is under 60,000 ms old. Otherwise it scans
     * enabled providers and keeps the fix with the smallest accuracy radius. lastLocation is not
     * cleared here, so an earlier fix survives unless a provider reports a smaller radius.
     */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context activity) {
        if (lastLocationTime > System.currentTimeMillis() - 60 * 1000) {
            return lastLocation;
        }
        // The time is stamped before querying, so even a query that finds nothing suppresses new
        // queries for the next minute.
        lastLocationTime = System.currentTimeMillis();
        LocationManager locManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locManager.getProviders(true);
        for (String providerName : providers) {
            Location loc = locManager.getLastKnownLocation(providerName);
            if (loc != null) {
                if (lastLocation == null || loc.getAccuracy() < lastLocation.getAccuracy()) {
                    lastLocation = loc;
                }
            }
        }
        return lastLocation;
    }


    public static void installApk(Context context, File file) {
        if (null == file || !file.exists()) {
            return;
        }
        LogUtils.log("安装" + file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".bad.fileprovider", file);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentUri = Uri.fromFile(file);
        }
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    /**
     * Returns the display height in pixels, or -1 without a WindowManager. From API 17,
     * getRealSize includes system decorations such as the navigation bar; getSize excludes them.
     */
    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return -1;
        Point point = new Point();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        Display display = wm.getDefaultDisplay();
        if (currentApiVersion >= 17) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.y;
    }

    /**
     * Width counterpart of getScreenHeight, with the same API split and the same -1 result.
     */
    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return -1;
        Point point = new Point();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        Display display = wm.getDefaultDisplay();
        if (currentApiVersion >= 17) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.x;
    }

    /*
     * 获取apk文件中的包名
     */
    public static String getApkPackageName(Context context, File apkFile) {
        String packageName = null;
        try {
            LogUtils.log("目标文件" + apkFile.getPath());
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFile.getPath(), 0); //传入路径就行这里的file.getPath()

            // getPackageArchiveInfo returns null for a file it cannot parse; the resulting
            // exception is caught and null is returned.
            ApplicationInfo appInfo = info.applicationInfo;
            packageName = appInfo.packageName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return packageName;
    }

    /**
     * A null or empty name, or a null context, gives false. An unknown package throws
     * NameNotFoundException, which leaves packageInfo null and also yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty() || context == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        } catch (Exception e) {
            return false;
        }
        return packageInfo == null ? false : true;
    }

    /*
     * 获取版本号
     */
    public static String getVersionName(Context context, String apkPackageName) {
        // Returns an empty string when the package is not installed.
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(apkPackageName, 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Opening the stream truncates any existing file, so a failed write, for example of an object
     * that is not Serializable, can leave it empty or partial.
     */
    public static void writeObject(Object object, File file) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(object);
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * A missing file, corrupt data or unknown class all yield null; callers cast the result.
     */
    public static Object readObject(File file) {
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Streams the file through MD5 in 8 KB chunks and returns 32 lowercase hex digits, or null on
     * any error.
     */
    public static String getFileMD5(String path) {
        try {
            int len = 0;
            byte[] buffer = new byte[8192];

            MessageDigest digest = MessageDigest.getInstance("MD5");

            File file = new File(path);

            // 文件读入流
            InputStream in = new FileInputStream(file);
            // 读取文件
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();

            // 通过digest() 获取二进制数据
            byte[] bytes = digest.digest();

            // 建立BigInteger对象
            BigInteger bigInteger = new BigInteger(1, bytes);

            // 通过toString()方法打印出来
            String hex = bigInteger.toString(16);
            // BigInteger drops leading zero digits, so they are restored: a digest whose first
            // byte is 0x0a prints as 31 digits and gets one '0' prepended.
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Matches this process's pid among running app processes; a null context, no match or any
     * exception gives an empty string.
     */
    public static String getProcessName(Context cxt) {
        if (cxt == null) {
            return "";
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == pid) return procInfo.processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
