/*
 * Fills AppConfig static fields with device identifiers, screen sizes and app facts. initALLevice
 * runs initSysTemDevice first, then initPermissionDevice. Identifier getters fall back from
 * AppConfig to AppUtils to values saved in SPManager, and treat the string "0" as empty. The OAID
 * arrives in an asynchronous callback that may later overwrite phoneCode. Emulator detection runs
 * on an IO thread. Those fields can therefore change after the init calls return.
 */
package com.galrabex.play.common.util;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import unnamed.PlayLogger;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import unnamed.AppConfig;
import unnamed.CpaJumper;
import unnamed.ActivityHolder;
import unnamed.MokuSdkLauncher;
import unnamed.OaidHelper;
import unnamed.TinkerIdProvider;

public class  AppDevice {


    /**
     * 获取deviceID
     */
    public static String getDeviceID() {
        // Order: cached AppConfig value, then a fresh AppUtils read. A usable id is saved to
        // SPManager; otherwise the saved id is used, and "0" stands in when none exists. Example:
        // AppConfig "0" plus an empty AppUtils result gives the saved id, or "0".
        String deviceId = AppConfig.deviceId;
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            deviceId = AppUtils.getDeviceId();
        }

        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            SPManager.saveDeviceID(deviceId);
        } else {
            deviceId = SPManager.getDeviceID();
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "0";
        }
        return deviceId;
    }

    /**
     * 复制内容有@yxz开头和结尾为可用邀请码  邀请码
     */
    public static void getInviteCode() {

        String pasteString = KeyboardUtils.getClipData();
        // Text of eight characters or fewer cannot hold both four-character markers plus content;
        // exactly "@yxz@yxz" is skipped here.
        if (pasteString == null || pasteString.length() <= 8) {
            return;
        }

        if (pasteString.startsWith("@yxz") && pasteString.endsWith("@yxz")) {
            // Strips both markers and trims, so " AB12 " wrapped in markers becomes "AB12". Text
            // that trims to empty sets inviteCode to "0". Text without both markers leaves
            // inviteCode unchanged.
            pasteString = pasteString.substring(4, pasteString.length() - 4);
            pasteString = TextUtils.isEmpty(pasteString) ? pasteString : pasteString.trim();
            AppConfig.inviteCode = TextUtils.isEmpty(pasteString) ? "0" : pasteString;
        }
    }

    public static void getMsaOAID() {
        // Requests the OAID only when isGreaterThanQ is true and no OAID is stored yet.
        if (AppUtils.isGreaterThanQ() && StringUtils.isNullOrZero(AppConfig.msaOAID)) {
            OaidHelper oaidHelper = new OaidHelper();
            oaidHelper.getDeviceIds(ActivityHolder.application, new OaidHelper.OaidCallback() {
                @Override
                public void onIdsValid(boolean support, boolean isLimited, String OnIdsAvailed) {
                    PlayLogger.e("getMsaOAID support:%s isLimited:%s  OnIdsAvailed :%s ", support, isLimited, OnIdsAvailed);
                    AppConfig.isSupportMsa = support;
                    AppConfig.isLimited = isLimited;

                    // A blank id leaves msaOAID and phoneCode untouched, but the raw value still
                    // goes to MokuSdkLauncher and CpaJumper.
                    if (!StringUtils.isSpace(OnIdsAvailed)) {
                        AppConfig.msaOAID = OnIdsAvailed;
                        AppConfig.phoneCode = OnIdsAvailed;
                    }
                    MokuSdkLauncher.initOAID(OnIdsAvailed);
                    CpaJumper.setMsaOaid(OnIdsAvailed);
                    PlayLogger.e("initCommon msaOAID->%s", AppConfig.msaOAID);
                    PlayLogger.e("initCommon phoneCode->%s", AppConfig.phoneCode);
                }
            });
        }
    }


    public static String getPhoneCode() {
        String phoneCode;
        // Here the OAID may still be empty if the callback has not run. Empty or "0" then falls
        // back to SPManager, and finally to "0".
        if (AppUtils.isGreaterThanQ()) {
            phoneCode = AppConfig.msaOAID;
        } else {
            phoneCode = getDeviceID();
        }

        if (TextUtils.isEmpty(phoneCode) || "0".equals(phoneCode)) {
            phoneCode = SPManager.getPhoneCode();
        }
        if (TextUtils.isEmpty(phoneCode)) {
            phoneCode = "0";
        }
        return phoneCode;
    }

    public static String[] getTestDeviceInfo(Context context) {
        // A slot stays null if the context is null or its DeviceConfig call throws, since the
        // exception is swallowed.
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
                PlayLogger.e("getTestDeviceInfo : %s  %s", deviceInfo[0], deviceInfo[1]);
            }
        } catch (Exception e) {

        }
        return deviceInfo;
    }

    public static void initALLevice() {
        initSysTemDevice();
        initPermissionDevice();
    }

    /**
     * Flowable.just(1) only triggers the check on an IO thread. On error, isEmulator keeps its
     * earlier value and is only logged. The subscription is not kept.
     */
    @SuppressLint("CheckResult")
    public static void initEmulatorStatus(Context context) {
        // 在后台线程检测是否为模拟器
        Flowable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> {
            AppConfig.isEmulator = AppUtils.isEmulator();
            PlayLogger.e("initCommon isEmulator->%s", AppConfig.isEmulator);
        }, throwable -> PlayLogger.e("initCommon isEmulator->%s", AppConfig.isEmulator));
    }

    public static void initPermissionDevice() {
        // getPhoneCode runs before getMsaOAID, so phoneCode may first come from the saved value
        // and be replaced later by the OAID callback.
        AppConfig.deviceId = getDeviceID();
        AppConfig.subscriberId = AppUtils.getImsID();
        AppConfig.serialNo = AppUtils.getSerialNumber();
        AppConfig.mac = AppUtils.getMac();
        AppConfig.phoneCode = getPhoneCode();
        getMsaOAID();
        PlayLogger.e("initCommon phoneCode->%s", AppConfig.phoneCode);
        PlayLogger.e("initCommon deviceId->%s", AppConfig.deviceId);
        PlayLogger.e("initCommon subscriberId->%s", AppConfig.subscriberId);
        PlayLogger.e("initCommon serialNo->%s", AppConfig.serialNo);
        PlayLogger.e("initCommon mac->%s", AppConfig.mac);
    }

    public static void initSysTemDevice() {
        int height = ScreenUtils.getScreenRealHeight();
        int width = ScreenUtils.getScreenRealWidth();
        int actionBar = ScreenUtils.getActionBarHeight();

        // Non-positive measurements keep the existing sizes. A missing action bar height falls
        // back to 70 dp in pixels.
        if (height > 0) {
            AppConfig.SCREEN_HEIGHT = height;
        }

        if (width > 0) {
            AppConfig.SCREEN_WIDTH = width;
        }

        if (actionBar > 0) {
            AppConfig.ACTIONBAR_HEIGHT = actionBar;
        } else {
            AppConfig.ACTIONBAR_HEIGHT = ScreenUtils.dip2px(70);
        }

        AppConfig.version = AppUtils.getLocalVersion();
        AppConfig.versionName = AppUtils.getLocalVersionName();
        AppConfig.channel = AppUtils.getChannel();
        AppConfig.phoneType = AppUtils.getPhoneModel();
        AppConfig.CPU_ABI = AppUtils.getCpuAbi();
        AppConfig.androidId = AppUtils.getAndroidId();
        AppConfig.xwDeviceID = AppUtils.getXWOAID();
        String tinkerId = TinkerIdProvider.getTinkerId(ActivityHolder.application);
        // newTinkerID takes tinkerID as its fallback, which is itself "0" when absent.
        AppConfig.tinkerID = StringUtils.getNotNullDefault(tinkerId, "0");
        tinkerId = TinkerIdProvider.getNewTinkerId(ActivityHolder.application);
        AppConfig.newTinkerID = StringUtils.getNotNullDefault(tinkerId, AppConfig.tinkerID);
        getInviteCode();
        initEmulatorStatus(Utils.getContext());
        PlayLogger.e("initCommon versionName->%s", AppConfig.versionName);
        PlayLogger.e("initCommon version->%s", AppConfig.version);
        PlayLogger.e("initCommon channel->%s", AppConfig.channel);
        PlayLogger.e("initCommon version->%s", AppConfig.phoneType);
        PlayLogger.e("initCommon androidId->%s", AppConfig.androidId);
        PlayLogger.e("initCommon inviteCode->%s", AppConfig.inviteCode);
        PlayLogger.e("initCommon xwDeviceID->%s", AppConfig.xwDeviceID);
        PlayLogger.e("initCommon CPU_ABI->%s", AppConfig.CPU_ABI);
        PlayLogger.e("initCommon newTinkerID->%s", AppConfig.newTinkerID);
        PlayLogger.e("initCommon tinkerID->%s", AppConfig.tinkerID);
    }
}
