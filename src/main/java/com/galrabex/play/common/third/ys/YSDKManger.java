/*
 * Wraps static calls into the YSDK API for setup, login and activity results. initAndSetupCallback
 * is the full startup path: it initializes the SDK, stores one YSDKCallback in all four
 * YSDKDemoApi listener fields, registers each with the SDK, then starts a guest login.
 */
package com.galrabex.play.common.third.ys;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.galrabex.play.common.third.ys.api.YSDKDemoApi;

import unnamed.LogUtil;

public class YSDKManger {

    public static void init() {
    }

    public static void init(boolean isDebug) {
        YSDKApi.init(isDebug);
    }

    public static void initAndSetupCallback(Activity activity) {
        //设置是否打印防沉迷日志
        YSDKApi.setAntiAddictLogEnable(false);
        YSDKApi.init();
        // The same object serves as the user, bugly, anti-addiction and register-window listener,
        // so all four kinds of SDK event reach one class.
        YSDKCallback callback = new YSDKCallback();
        YSDKDemoApi.sBugylyListener = callback;
        YSDKDemoApi.sUserListener = callback;
        YSDKDemoApi.sAntiAddictListener = callback;
        YSDKDemoApi.sRegisterWindowCloseListener = callback;
        // 设置登录回调
        YSDKApi.setUserListener(YSDKDemoApi.sUserListener);
        // 设置bugly回调
        YSDKApi.setBuglyListener(YSDKDemoApi.sBugylyListener);
        // 设置防沉迷回调
        YSDKApi.setAntiAddictListener(YSDKDemoApi.sAntiAddictListener);
        // 设置注册窗口关闭回调
        YSDKApi.setAntiRegisterWindowCloseListener(YSDKDemoApi.sRegisterWindowCloseListener);

        //注册回调结束，开始登录
        YSDKApi.login(ePlatform.Guest);
    }


    /**
     * 登录，默认访客登录
     */
    public static void login(){
        YSDKApi.login(ePlatform.Guest);
    }

    /**
     * 自动登录
     */
    public static void autoLogin() {
        YSDKApi.autoLogin();
    }

    /**
     * 手动根据类型登录
     * @param ePlatform
     */
    public static void loginByType(ePlatform ePlatform) {
        // Unlike login, which always uses the guest platform, the platform here is chosen by the
        // caller.
        YSDKApi.login(ePlatform);
    }

    /**
     * Logs the call, then hands the request code, result code and intent to the SDK unchanged.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("onActivityResult");
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

}
