/*
 * Static helpers for an Android app: SDK-level checks, storage paths, device and SIM identifiers,
 * download-manager lookups, APK install and app launch, settings screens, and connectivity.
 * Methods either take a Context or use the global one from Utils.getContext() or
 * Utils.getApplication(). No instance state is kept. Path getters build on getRootPath, and the
 * brand checks feed isHuaWeiAndOaid0. The identifier getters share one pattern: try
 * TelephonyManager first, then fall back to reflective reads of android.os.SystemProperties.
 * getDeviceList keeps its last non-empty result in SPUtils under "sp_device_list" and returns that
 * stored value whenever a fresh read yields nothing.
 */
package com.galrabex.play.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.PlayLogger;

@SuppressWarnings("all")
public class AppUtils {


    //Android6 m
    public static boolean blowAndroidM() {
        // True only below API 23, so SDK 22 gives true and SDK 23 gives false.
        return Build.VERSION.SDK_INT< Build.VERSION_CODES.M;
    }

    //R  11
    public static boolean isGreaterThanR() {
        // Uses the literal 30 and is inclusive, so SDK 30 itself returns true despite the method
        // name.
        return Build.VERSION.SDK_INT >= 30;
    }

    //Q  10
    public static boolean isGreaterThanQ() {
        // Inclusive comparison with the literal 29, the same pattern as isGreaterThanR.
        return Build.VERSION.SDK_INT >= 29;
    }
    //Android8 o
    public static boolean isGreaterThanO() {
        // Inclusive, so API 26 and above return true.
        return Build.VERSION.SDK_INT >=Build.VERSION_CODES.O;
    }

    public static boolean needRequestPermissionVersion() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // True only for API 23 through 28: SDK 22 gives false, 23 and 28 give true, 29 gives
        // false.
        return sdkVersion >= Build.VERSION_CODES.M && sdkVersion < Build.VERSION_CODES.Q;
    }

    public static boolean isHonor() {
        // Build.BRAND is null-checked before lower-casing. The test is a substring match, so any
        // brand string that contains the literal counts.
        String bend=getDeviceBrand();
        if(bend!=null && bend.toLowerCase().contains("honor")){
            return true;
        }
        return  false;
    }

    public static boolean isRealMe() {
        // Same substring test as isHonor, applied to a different literal.
        String bend=getDeviceBrand();
        if(bend!=null && bend.toLowerCase().contains("realme")){
            return true;
        }
        return  false;
    }

    public static boolean isHuaWeiAndOaid0() {
        String bend=getDeviceBrand();
        boolean hw= AppUtils.isHonor();
        // Either the brand substring test here or the isHonor result opens the OAID comparison;
        // any other brand returns false without reading AppConfig.
        if((bend!=null && bend.toLowerCase().contains("huawei")) || hw==true){
            // equals is called on AppConfig.msaOAID itself, so that field must be non-null
            // whenever the brand test passes. The result is true only on an exact match with this
            // UUID literal.
            if(AppConfig.msaOAID.equals("00000000-0000-0000-0000-000000000000")){
                return  true;
            }
        }
        return  false;
    }


    /**
     * 当前进程是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        PlayLogger.debug("isMainProcess");
        int pid = android.os.Process.myPid();
        String processName = context.getPackageName();
        PlayLogger.debug("isMainProcess->%d  %s",pid,processName);
        ActivityManager am = ((ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        // getRunningAppProcesses is called twice, once for the emptiness check and once for the
        // loop. A null manager or empty list falls through to false.
        if (am != null &&Utils.checkListNotEmpty(am.getRunningAppProcesses())) {
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                // Both pid and name must match. A secondary process shares the app's package but
                // runs under a different process name, so it gives false.
                if (process.pid == pid && processName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getAppPath(Context context) {
        // The app root is the "playcenter" folder, resolved through the version switch in
        // getRootPath.
        String root = getRootPath(context, "playcenter");
        return root;
    }

    public static String getCashPath(Context context) {
        // The crash folder sits directly under the app root, for example ".../playcenter/crash".
        return getAppPath(context) + File.separator + "crash";
    }

    public static String getRootPath(Context context, String pathName) {
        String root = "";
        // On API 29 and above the app-specific external dir is used, which needs no storage
        // permission. Below 29 the result is the shared external storage root plus pathName, for
        // example "/storage/emulated/0/playcenter".
        if(AppUtils.isGreaterThanQ()){
            root = context.getApplicationContext().getExternalFilesDir(pathName).getAbsolutePath();
        }else{
            root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + pathName;
        }
        return root;
   }

    public static String getExternalFilesDir(Context context,String type) {
        // Returns the app-specific external files dir for type. getExternalPath below has the
        // identical body.
        return context.getApplicationContext().getExternalFilesDir(type).getAbsolutePath();
    }

    public static String getExternalPath(Context context,String type) {
        return context.getApplicationContext().getExternalFilesDir(type).getAbsolutePath();
    }



    public static String getDownPath(Context context) {
        // The download folder follows the same API 29 switch as the app root.
        String down = getRootPath(context, "download");
        return down;
    }

    public static String getPatchPath(Context context) {
        // Unlike getAppPath, this always uses the app-specific dir. Below API 29 the patch folder
        // therefore sits under a different root than the app path.
        String patch= AppUtils.getExternalFilesDir(context,"playcenter") + File.separator + "patch";
        return patch;
    }

    public static String getCpuAbi(){
        PlayLogger.e("getCpuAbi Build.CPU_ABI ->%s \n Build.CPU_ABI2 %s",Build.CPU_ABI,Build.CPU_ABI2);
        // SUPPORTED_ABIS exists only from API 21, so the guard keeps older devices from touching
        // it. Both branches only log.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP){
            PlayLogger.e("getCpuAbi Build.SUPPORTED_ABIS ->%s \n Build.SUPPORTED_32_BIT_ABIS %s",
                    JSONUtils.objToJson(Build.SUPPORTED_ABIS),JSONUtils.objToJson(Build.SUPPORTED_32_BIT_ABIS));
        }
        // Only the primary deprecated CPU_ABI is returned; the logged lists do not affect the
        // result.
        return Build.CPU_ABI ;
    }

    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * APK是否安装
     */
    public static boolean isApkInstalled(String uri) {
        // The parameter holds a package name. getPackageInfo with flags 0 is used purely as an
        // existence probe.
        PackageManager pm = Utils.getContext().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    //xwoaid
    public static String getXWOAID(){
        // Starts at "0", so the caller gets "0" on failure, on a missing row, or on a value
        // StringUtils.isSpace flags.
        String xwoaid = "0";//oaid
        PlayLogger.debug("getXWOAID");
        try{
            String boradStr = "content://com.xianwan.box.provider/storage";
            String[] projection = new String[]{"xwoaid"};
            // Queries a fixed content URI for one column. Only the first row is read, and the
            // cursor is closed after reading.
            Cursor cursor = Utils.getContext().getContentResolver().query(Uri.parse(boradStr),projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    xwoaid=cursor.getString(cursor.getColumnIndex("xwoaid"));

                }
                cursor.close();
            }
        }catch (Exception e){
            // Any exception during the query or read returns "0" at once, skipping the blank
            // check.
            return "0";
        }
        if(StringUtils.isSpace(xwoaid)){
            xwoaid="0";
        }
        return  xwoaid;
    }


    public static String getAndroidId(){
        String androidid = "";
        // Reads the value stored under the ANDROID_ID key through the global context's resolver.
        // It may be null.
        androidid= Settings.System.getString(Utils.getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
        return androidid;
    }


    /**
     * @return android : Mac adress
     * 返回手机的 mac 地址
     */
    public static String getMac() {
        // Picks one of three strategies by SDK. Below 23 it uses WifiManager, at 23 it reads the
        // sysfs file, and from 24 it enumerates network interfaces; for example, SDK 23 goes to
        // getMacAddress.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.M) {
            return getMacDefault();
        } else if (sdkVersion < Build.VERSION_CODES.N) {
            return getMacAddress();
        } else {
            return getMacFromHardware();
        }
    }

    /**
     * android : 6.0 以下 获取手机 Mac 地址<br>
     * 获取失败时，返回 null
     */
    public static String getMacDefault() {
        // Returns null when no WifiInfo is available. Otherwise the address is upper-cased in the
        // English locale, so "ab:cd" becomes "AB:CD".
        String mac = null;
        Context context = Utils.getContext().getApplicationContext();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            // If getConnectionInfo throws, the trace is printed and info stays null, which leads
            // to the null return.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    public static String getMacAddress() {

        String strMacAddr = null;
        try {
            // Runs a shell cat of the wlan0 address file and reads its output line by line.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // The loop stops after the first non-null line, trimmed. If the first read returns
            // null, the next pass breaks and strMacAddr stays null.
            while (true) {
                if (line == null) {
                    break;
                }
                line = input.readLine();
                if (line != null) {
                    strMacAddr = line.trim();
                    break;
                }
            }

        } catch (IOException e) {
            // Only IOException is caught; on it the method returns whatever was read, which is
            // normally null.
            e.printStackTrace();
        }
        return strMacAddr;
    }

    /**
     * android : 7.0 及以上 获取手机 Mac 地址
     *
     * @return android : Mac adress
     */
    public static String getMacFromHardware() {
        try {
            // Enumerates every interface but acts only on the one named "wlan0"; all other names
            // are skipped.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                // Returns "" when wlan0 has no hardware address. This differs from the null
                // returned when wlan0 is absent or enumeration fails.
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, with negative
                    // bytes printed unsigned. For example, 0x0A and 0xFF give "0A:FF:".
                    res1.append(String.format("%02X:", b));
                }
                if (!TextUtils.isEmpty(res1)) {
                    // Drops the trailing colon, turning "0A:FF:" into "0A:FF". A zero-length
                    // address leaves the builder empty and is skipped.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Map getImeiAndMeid(Context context) {
        // Raw map with the keys "meid", "imei1" and "imei2". Which keys are present depends on the
        // branch taken and on where an exception stops the code.
        Map map = new HashMap();

        String imei1;
        String imei2;
        String meid;
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // SystemProperties is a hidden class reached by reflection. Its get(key, default)
            // overload yields "" here when a property is unset.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            // ril.gsm.imei may hold comma-separated values. "111,222" gives imei1 "111" and imei2
            // "222", while "111" alone takes imei2 from getDeviceId(1).
            String ril_gsm_imei = (String) (method.invoke(null, "ril.gsm.imei", ""));
            String ril_cdma_meid = (String) method.invoke(null, "ril.cdma.meid", "");
            meid = ril_cdma_meid;
            // meid is always stored once reflection succeeds, even as "".
            map.put("meid", meid);

            if (!TextUtils.isEmpty(ril_gsm_imei)) {
                String imeiArray[] = ril_gsm_imei.split(",");
                if (null != imeiArray && imeiArray.length > 0) {
                    imei1 = imeiArray[0];
                    map.put("imei1", imei1);
                    if (imeiArray.length > 1) {
                        imei2 = imeiArray[1];
                        map.put("imei2",imei2);
                    }else {
                        imei2 = manager.getDeviceId(1);
                        map.put("imei2",imei2);
                    }
                } else {
                    imei1 = manager.getDeviceId(0);
                    map.put("imei1",imei1);
                    imei2 = manager.getDeviceId(1);
                    map.put("imei2",imei2);
                }
            } else {
                // With no property value, both slots come from TelephonyManager.getDeviceId(slot).
                imei1 = manager.getDeviceId(0);
                map.put("imei1",imei1);
                imei2 = manager.getDeviceId(1);
                map.put("imei2",imei2);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return map;
    }


    //IMEI

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        String DeviceId=null;
        try {
            final TelephonyManager systemService = (TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (null != systemService) {

                // Legacy single-slot device ID. Any exception, including a missing permission, is
                // swallowed and null is returned.
                DeviceId = systemService.getDeviceId();
            }
        }catch (Exception e){
        }

        return DeviceId;

    }

    @SuppressLint("MissingPermission")
    public static String getImsID() {
        // "000000" is returned when every source below is empty or throws.
        String imsi = "000000";
        try {
            TelephonyManager telephony = (TelephonyManager) Utils.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Fallback chain: subscriber ID, then the SIM operator code, then reflective calls for
            // slot index 1, then a reflective per-slot SIM serial.
            String subscriberId = telephony.getSubscriberId();
            if (subscriberId == null || "".equals(subscriberId)) {
                subscriberId = telephony.getSimOperator();
            }
            Class<?>[] slotParams = {int.class};
            Integer slot = 1;
            String result = null;
            // 双卡设备：通过反射读取卡槽 1
            if (subscriberId == null || "".equals(subscriberId)) {
                try {
                    // getDeclaredMethod sees only methods declared on the runtime class itself. If
                    // the method is not there, the exception is caught and subscriberId becomes
                    // null.
                    Method method = telephony.getClass().getDeclaredMethod("getSubscriberIdGemini", slotParams);
                    method.setAccessible(true);
                    subscriberId = (String) method.invoke(telephony, slot);
                } catch (Exception e) {
                    subscriberId = null;
                }
            }
            if (subscriberId == null || "".equals(subscriberId)) {
                try {
                    Class<?> phoneFactory = Class.forName("com.android.internal.telephony.PhoneFactory");
                    // The static getServiceName is invoked with the class as receiver. The name it
                    // returns is then used to fetch a separate TelephonyManager for slot 1.
                    String serviceName = (String) phoneFactory.getMethod("getServiceName", String.class, int.class).invoke(phoneFactory, "phone", 1);
                    subscriberId = ((TelephonyManager) Utils.getContext().getApplicationContext().getSystemService(serviceName)).getSubscriberId();
                } catch (Exception e) {
                    subscriberId = null;
                }
            }
            if (subscriberId != null && !"".equals(subscriberId)) {
                result = subscriberId;
            } else {
                try {
                    // Last resort: a reflective per-slot SIM serial. The returned value may
                    // therefore not be a subscriber ID at all.
                    Method method = telephony.getClass().getDeclaredMethod("getSimSerialNumber", slotParams);
                    method.setAccessible(true);
                    result = (String) method.invoke(telephony, slot);
                } catch (Exception e) {
                }
            }
            if (result != null && !"".equals(result)) {
                imsi = result;
            }
        } catch (Exception e) {
            // Any exception outside the inner catches, such as a SecurityException from
            // getSubscriberId, returns the default.
            return "000000";
        }
        return imsi;
    }




    public static String getNameByTaskId(Context context, long id) {

        // The empty string is returned when the ID matches no download.
        String downloadName = "";
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor c = downloadManager.query(query);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            if (c.moveToFirst()) {
                // Reads the title column of the first row; the filter is by one ID, so at most one
                // row is expected.
                downloadName = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
            }
            c.close();

        }
        return downloadName;
    }

    public static int getDownloadStatus(Context context, long id) {
        // -1 means no matching row. Otherwise the value is a DownloadManager STATUS_* code, for
        // example STATUS_SUCCESSFUL, which is 8.
        int downloadStatus = -1;
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);//筛选下载任务，传入任务ID，可变参数
        Cursor c = downloadManager.query(query);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            int columnIndex;
            if (c.moveToFirst()) {
                columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // The column index is looked up by name before reading the int, so the lookup does
                // not depend on column order.
                downloadStatus = c.getInt(columnIndex);
            }
            c.close();

        }
        return downloadStatus;
    }

    public static void installAPK(Context context,File apkfile) {
        // A null or missing file makes the method do nothing, with no feedback.
        if (apkfile != null && apkfile.exists()) {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && targetSdkVersion >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".provider", apkfile);
                // The grant flags let the installer read the content URI. NEW_TASK allows starting
                // from a non-Activity context.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                fileUri = Uri.fromFile(apkfile);
                // setFlags replaces all flags, which is harmless here because none were set
                // earlier on this path.
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // setDataAndType is needed because calling setData and setType separately makes each
            // clear the other.
            installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            context.startActivity(installIntent);
        }
    }

    public static void startAppByPackageName(Context context, String packageName) {
        // Null or empty package names return silently.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An uninstalled package returns silently. The toast below is reached only when the
        // package exists but has no launch intent.
        if (packageInfo == null) {
            return;
        }
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // setFlags replaces the flags from getLaunchIntentForPackage. NEW_TASK allows a
            // non-Activity context, and RESET_TASK_IF_NEEDED brings an existing task forward.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        } else {
            ToastUtil.showToast("手机还未安装该应用!");
        }
    }

    public static void jumpBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity checks that some app handles the URL before the chooser opens; otherwise
        // a toast is shown. No NEW_TASK flag is set, so the context should be an Activity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.showToast("没有匹配的程序");
        }
    }

    /**
     * Same body as the Context overload. Java picks this one at compile time when the argument's
     * static type is Activity.
     */
    public static void jumpBrowser(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.showToast("没有匹配的程序");
        }
    }

    public static void jumpBrowsers(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK is set on both the target and the chooser. The chooser's flag is the one that
        // allows starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Intent chooser = Intent.createChooser(intent, "请选择浏览器");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            ToastUtil.showToast("没有匹配的程序");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void jumpInstallPermissionSetting() {
        // Opens the per-app "install unknown apps" screen, which exists from API 26 and is
        // addressed with a package: URI.
        Uri packageUri = Uri.parse("package:" + Utils.getContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    public static void jumpNetSettings() {
        Intent intent = new Intent();
        // Opens the data roaming settings screen from the global context, so NEW_TASK is required.
        intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    public static void jumpNetworkSettings() {
        Intent intent = new Intent();
        // Opens the wireless settings screen.
        intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    public static void jumpWifiSettings() {
        Intent intent = new Intent();
        // Opens the Wi-Fi settings screen.
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    public static void jumpPermissionSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Targets this app's details page. NO_HISTORY and EXCLUDE_FROM_RECENTS keep the screen out
        // of the back stack and the recents list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static void openImageChooserActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chosen image comes back through the activity's onActivityResult under requestCode.
        activity.startActivityForResult(Intent.createChooser(intent, "图片选择器"), requestCode);
    }

    public static boolean isNetAvailable() {
        // Uses the global context.
        return isNetAvailable(Utils.getContext());
    }

    //WiFi 或移动网络可用
    public static boolean isNetAvailable(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Below API 23 the deprecated NetworkInfo type is checked; from 23 the active
                // network's capabilities are checked. Only Wi-Fi and cellular count, so an
                // Ethernet-only connection gives false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            return true;
                        }
                        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            return true;
                        }
                    }
                } else {
                    Network network = cm.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            // Checks the transport only, not validated internet access, so a Wi-Fi
                            // link without internet still gives true.
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                return true;
                            }
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // A null context, a null manager or no active network all give false.
        return false;
    }

    @SuppressLint({"MissingPermission", "NewApi", "HardwareIds"})
    public static String getSerialNumber() {
        String serial = null;
        // Below API 26 it reads Build.SERIAL. From 26 to 28 it calls Build.getSerial, which throws
        // SecurityException without phone permission. From 29 it goes straight to "unknown".
        if (!AppUtils.isGreaterThanO()) {
            serial = android.os.Build.SERIAL;
        } else if (!AppUtils.isGreaterThanQ()) {
            try {
                serial = Build.getSerial();
            } catch (SecurityException e) {
                serial = null;
            }
        }else{
            serial = "unknown";
        }

        // The fallback runs only for blank values. Because "unknown" is not blank, API 29 and
        // above always return "unknown"; for example, SDK 27 without permission gets null and
        // reaches the fallback.
        if (StringUtils.isSpace(serial)) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                // Reads the ro.serialno property. If reflection fails, it falls back to
                // Build.SERIAL.
                serial = (String) get.invoke(c, "ro.serialno");
            } catch (Exception e) {
                serial = android.os.Build.SERIAL;
            }
        }
        return serial;
    }

    public static boolean hasSimCard() {
        // hasSimCard and hasSimCards share the same body and both use the global context.
        return hasSimCard(Utils.getContext());
    }

    public static boolean hasSimCards() {
        return hasSimCard(Utils.getContext());
    }
    //是否激活SIM卡
    public static boolean hasSimCard(Context context) {
        // Starts true, so only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN give false. States such as
        // PIN_REQUIRED or NOT_READY, and a null manager, count as having a SIM.
        boolean result = true;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            int state = telephonyManager.getSimState();
            switch (state) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false; // 没有SIM卡
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
            }
        }
        PlayLogger.debug("try %s",(result?"有SIM卡":"无SIM卡"));
        return result;
    }
    //模拟器检测
    public static boolean isEmulator(){
        // Passes a null callback.
        return isEmulator(null);
    }
    public static boolean isEmulator(final EmulatorCheckUtil.EmulatorCheckCallback emulatorCheckCallback) {
        // Delegates to the EmulatorCheckUtil singleton with the global context; both the result
        // and the callback handling come from there.
        return EmulatorCheckUtil.getSingleInstance().readSysProperty(Utils.getContext(),emulatorCheckCallback);
    }

    //获取pkgname的versionCode
    public static int getLocalVersion() {
        return getLocalVersion(Utils.getContext());
    }
    public static int getLocalVersion(Context ctx) {
        // Defaults to 1 when the package lookup throws.
        int localVersion = 1;
        try {
            PackageInfo packageInfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            // Reads the int versionCode field of this app's own package.
            localVersion = packageInfo.versionCode;
        } catch (Exception e) {
        }

        return localVersion;
    }

    //获取pkgname的versionName
    public static String getLocalVersionName() {
        String ret=getLocalVersionName(Utils.getContext());
        // Falls back to "1.0.0" when the name is null or blank.
        if(StringUtils.isSpace(ret)){
            ret="1.0.0";
        }
        return  ret;

    }


    //获取pkgname的versionName
    public static String getLocalVersionName(Context ctx) {
        // Stays null when the lookup throws or no versionName is set.
        String localVersion = null;
        try {
            PackageInfo packageInfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (Exception e) {
        }

        return localVersion;
    }
    //获取渠道号
    public static String getChannel() {
        PlayLogger.debug("getChannel()");
        String ret= getChannel(Utils.getContext());
        if(StringUtils.isSpace(ret)){
            // Falls back to "7777" when the meta-data entry is missing, blank or unreadable.
            ret="7777";
        }
        return  ret;

    }

    public static String getChannel(Context context) {
        PlayLogger.debug("getChannel( context)");
        String channel = null;
        try {
            // If the application has no meta-data bundle, metaData is null and get throws. The
            // exception is caught and null is returned.
            Object value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .get("UMENG_CHANNEL");
            if (value != null) {
                // toString accepts non-string meta-data values, so a numeric entry of 1001 becomes
                // "1001".
                channel = value.toString().trim();
            }
            PlayLogger.debug("getChannel ->try-> ret string->%s", channel);
        } catch (Exception e) {
            PlayLogger.debug("getChannel ->Exception %s", channel);
            return channel;
        }
        PlayLogger.debug("getChannel -> ret channel= %s", channel);
        return channel;
    }


    public static String getDeviceList() {
        // Above API 28 it returns "" immediately, without reading or writing the stored value.
        if(Build.VERSION.SDK_INT>28){
            return "";
        }
        String result="";
        String imei1 = "";
        String imei2 = "";
        String meid = "";
        // Without READ_PHONE_STATE all fields stay empty, so the method returns the previously
        // stored value.
        if (ContextCompat.checkSelfPermission(Utils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try{
                TelephonyManager telephony = (TelephonyManager) Utils.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                // result starts as the legacy device ID and is replaced only if imei1 turns out
                // non-empty.
                result = telephony.getDeviceId();
                // From API 26 it reads per-slot IMEIs and the MEID; from 23 to 25 it reads
                // per-slot device IDs; below 23 it reads the single device ID.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    imei1 = telephony.getImei(0);

                    imei2 = telephony.getImei(1);

                    meid = telephony.getMeid();
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    imei1 = telephony.getDeviceId(0);

                    imei2 = telephony.getDeviceId(1);

                } else {

                    imei1 = telephony.getDeviceId();

                }
                // The property fallback runs only when imei1 is empty. It also overwrites meid
                // with the property value.
                if (TextUtils.isEmpty(imei1)) {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Method method = clazz.getMethod("get", String.class, String.class);

                    String ril_gsm_imei = (String) (method.invoke(null, "ril.gsm.imei", ""));
                    String ril_cdma_meid = (String) method.invoke(null, "ril.cdma.meid", "");
                    meid = ril_cdma_meid;


                    if (!TextUtils.isEmpty(ril_gsm_imei)) {
                        String imeiArray[] = ril_gsm_imei.split(",");
                        if (null != imeiArray && imeiArray.length > 0) {
                            imei1 = imeiArray[0];
                            if (imeiArray.length > 1) {
                                imei2 = imeiArray[1];
                            }
                        }
                    }
                }
            } catch (Exception e){

            }

        }

        // For example, imei1 "A", imei2 "B" and meid "C" give "A,B,C". With imei1 empty, a legacy
        // ID "X" and meid "C", the result is "X,C".
        if (!TextUtils.isEmpty(imei1)) {
            result = imei1;
        }
        if (!TextUtils.isEmpty(imei2)) {
            result = result + "," + imei2;
        }

        if (!TextUtils.isEmpty(meid)) {
            result = result + "," + meid;
        }


        // An empty combination returns the last stored value. A non-empty one overwrites what is
        // stored.
        if(TextUtils.isEmpty(result)){
            result =SPUtils.getInstance().getString("sp_device_list");
        }else{
            SPUtils.getInstance().saveString("sp_device_list",result);
        }

        // A null from the stored lookup is returned as "".
        return result==null?"":result;
    }
    public static String getDeviceIds() {
        // Above API 28 this returns null, where getDeviceList returns "".
        if(Build.VERSION.SDK_INT>28){
            return null;
        }
        String result=null;
        String deviceId=null;

        // Without READ_PHONE_STATE the result stays null.
        if (ContextCompat.checkSelfPermission(Utils.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try{
                TelephonyManager telephony = (TelephonyManager) Utils.getApplication().getSystemService(Context.TELEPHONY_SERVICE);

                deviceId = telephony.getDeviceId();


                // The first non-empty source wins. From API 26 the order is the legacy ID, slot 0
                // IMEI, slot 1 IMEI, then MEID; from 23 to 25 it is the legacy ID, then slots 0
                // and 1.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = telephony.getImei(0);
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = telephony.getImei(1);
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = telephony.getMeid();
                    }
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = telephony.getDeviceId(0);
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = telephony.getDeviceId(1);
                    }
                }
                // The property fallback runs only when every telephony source came back empty.
                if (TextUtils.isEmpty(deviceId)) {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Method method = clazz.getMethod("get", String.class, String.class);

                    String ril_gsm_imei = (String) (method.invoke(null, "ril.gsm.imei", ""));
                    String ril_cdma_meid = (String) method.invoke(null, "ril.cdma.meid", "");


                    if (!TextUtils.isEmpty(ril_gsm_imei)) {

                        String imeiArray[] = ril_gsm_imei.split(",");
                        if (null != imeiArray && imeiArray.length > 0) {

                            deviceId = imeiArray[0];
                            if (imeiArray.length > 1) {
                                if(TextUtils.isEmpty(deviceId)){
                                    deviceId = imeiArray[2];
                                }

                            }
                        }
                    }


                    // Whenever the IMEI property is non-empty, deviceId is replaced by the MEID
                    // property. For example, "111,222" with an empty MEID property ends as "".
                    if (!TextUtils.isEmpty(ril_gsm_imei)) {
                        deviceId = ril_cdma_meid;
                    }

                }
                // If an exception is thrown before this line, result stays null.
                result = deviceId;
            } catch (Exception e){

            }


        }
        return result;
    }

}
