package com.galrabex.play.common.third.ys.api;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;

/**
 * Holds the listeners YSDKManger hands to the SDK, so they live as long as the process.
 */
public class YSDKDemoApi {
    public static BuglyListener sBugylyListener;
    public static UserListener sUserListener;
    public static AntiAddictListener sAntiAddictListener;
    public static AntiRegisterWindowCloseListener sRegisterWindowCloseListener;
}
