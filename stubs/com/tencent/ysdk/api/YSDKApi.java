package com.tencent.ysdk.api;
/*
 * Stand-in for the Tencent YSDK sign-in SDK (com.tencent.ysdk), which Maven Central does not serve:
 * only the members the app calls. No network: a login is recorded in memory and reported to the
 * user listener at once.
 */

import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * Keeps the listeners and the last login record. A login succeeds for any platform but None,
 * which is refused; auto-login repeats the recorded login, or reports "no record" when none is.
 */
public class YSDKApi {
    static boolean initialized = false;
    static boolean debug = false;
    static boolean antiAddictLog = true;
    static UserListener userListener;
    static BuglyListener buglyListener;
    static AntiAddictListener antiAddictListener;
    static AntiRegisterWindowCloseListener registerWindowCloseListener;
    static UserLoginRet record;

    public static void init() {
        initialized = true;
    }

    public static void init(boolean isDebug) {
        debug = isDebug;
        init();
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        antiAddictLog = enable;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        registerWindowCloseListener = listener;
    }

    public static void login(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.val();
        if (!initialized) {
            ret.ret = ret.flag = 1;
            ret.msg = "not initialized";
        } else if (platform == ePlatform.None) {
            ret.ret = ret.flag = 1;
            ret.msg = "no platform";
        } else {
            ret.ret = ret.flag = 0;
            ret.msg = "login " + platform.name();
            record = ret;
        }
        notifyLogin(ret);
    }

    public static void autoLogin() {
        if (record != null) {
            login(ePlatform.getEnum(record.platform));
        } else {
            UserLoginRet ret = new UserLoginRet();
            ret.ret = ret.flag = 1;
            ret.msg = "no login record";
            notifyLogin(ret);
        }
    }

    /** Fills ret with the last successful login, or leaves flag non-zero when there is none. */
    public static int getLoginRecord(UserLoginRet ret) {
        if (record != null) {
            ret.ret = record.ret;
            ret.flag = record.flag;
            ret.msg = record.msg;
            ret.platform = record.platform;
        }
        return ret.platform;
    }

    /** Signs out: the login record is dropped. */
    public static void logout() {
        record = null;
    }

    /**
     * With true the account that woke the app signs in again in place of the current sign-in (on
     * the recorded platform); with false, or without a sign-in, nothing changes.
     */
    public static boolean switchUser(boolean switchToLaunchUser) {
        if (!switchToLaunchUser || record == null) {
            return false;
        }
        ePlatform platform = ePlatform.getEnum(record.platform);
        record = null;
        login(platform);
        return true;
    }

    /** No sign-in page is ever opened by this stand-in, so no result is its own. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void notifyLogin(UserLoginRet ret) {
        if (userListener != null) {
            userListener.OnLoginNotify(ret);
        }
    }
}
