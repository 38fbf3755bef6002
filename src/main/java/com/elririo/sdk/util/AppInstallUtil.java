package com.elririo.sdk.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.elririo.sdk.device.callback.EmulatorCheckCallback;
import com.elririo.sdk.imageutil.Md5HexUtil;

import java.io.File;
import java.util.List;

/**
 * Device facts the requests send, app install and the main thread.
 */
public class AppInstallUtil {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * A stable id of this device for this app: the MD5 of the Android id and the hardware model.
     */
    public static String getDeviceId(Context context) {
        return Md5HexUtil.md5(getAndroidId(context) + Build.MANUFACTURER + Build.MODEL);
    }

    /**
     * The ids the device id is made from, comma separated.
     */
    public static String getDeviceIds(Context context) {
        return getAndroidId(context) + "," + Build.MANUFACTURER + "," + Build.MODEL;
    }

    /**
     * Whether the build looks like an emulator's; the callback gets the fingerprint looked at.
     */
    public static Boolean checkEmulator(Context context, EmulatorCheckCallback callback) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.MODEL).contains("Emulator") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
        if (callback != null) {
            callback.onResult(fingerprint);
        }
        return emulator;
    }

    public static Boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Package of the app in front, as far as this app may see it (its own tasks).
     */
    public static String getTopPackageName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.pkgList != null && process.pkgList.length > 0) {
                        return process.pkgList[0];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opens the system installer for a downloaded APK. From API 24 the installer gets a content
     * URI of the manifest's "<package>.provider", as a file URI may not leave the app.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk)
                : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
