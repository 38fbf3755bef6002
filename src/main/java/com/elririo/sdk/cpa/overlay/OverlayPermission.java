/*
 * Answers whether the app may draw over other apps, choosing the check by Android version. Below
 * API 23 it calls AppOpsManager.checkOp through reflection, and from 23 on it uses
 * Settings.canDrawOverlays. Only checkOverlayPermission, on API 26, instead tries to add and
 * remove a throwaway window view and counts success as granted. Each check returns false instead
 * of throwing.
 */
package com.elririo.sdk.cpa.overlay;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@SuppressWarnings("unused")
public class OverlayPermission {

    /**
     * SDK_INT < 23(M) 时检查 FLOAT_WINDOW 权限
     * return true 表示有权限
     */
    public static boolean hasPermissionViaAppOps(Context context) {
        // Any failure below, such as a missing checkOp method, a null service or a null result
        // during unboxing, lands in the catch and yields false.
        boolean result = false;
        // checkOp 的参数依次是 操作码，uid，包名；24 即 OP_SYSTEM_ALERT_WINDOW
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            int invoke = (Integer) method.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
            // Only MODE_ALLOWED counts; ignored, errored or default modes all return false.
            return invoke == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    //SDK_INT == 26 时检查 FLOAT_WINDOW 权限
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasPermissionViaWindow(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            } else {
                // Probes by attaching a zero-by-zero view as an overlay window; addView throws
                // when the window is refused, so reaching return true means it was accepted.
                View toastView = new View(context);
                WindowManager.LayoutParams layoutParams;
                // The window type changes from API 26 on; the flags and format are the same in
                // both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams = new WindowManager.LayoutParams(0, 0, 2038, 24, -2);
                } else {
                    layoutParams = new WindowManager.LayoutParams(0, 0, 2003, 24, -2);
                }

                toastView.setLayoutParams(layoutParams);
                windowManager.addView(toastView, layoutParams);
                // Removing the view right away keeps the probe from leaving a window on screen.
                windowManager.removeView(toastView);
            }
            return true;
        } catch (Exception e) {

            Logger.error("hasPermissionForO e:" + e.toString());
            return false;
        }
    }


    public static boolean hasOverlayPermission(Context context){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return hasPermissionViaAppOps(context);
        } else {
         return Settings.canDrawOverlays(context);
        }
    }

    /**
     *判断是否有浮窗权限
     */
    public static boolean checkOverlayPermission(Context context) {
        // Differs from hasOverlayPermission only on API 26, where the window probe replaces
        // Settings.canDrawOverlays.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            return hasPermissionViaWindow(context);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            } else {
                return hasPermissionViaAppOps(context);
            }
        }
    }
}
