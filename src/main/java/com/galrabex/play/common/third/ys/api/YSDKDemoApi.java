package com.galrabex.play.common.third.ys.api;

import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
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

    /** Signs the user out of the SDK. */
    public static void userLogout() {
        YSDKApi.logout();
    }

    /** The app was woken for another account than the signed-in one: that account signs in. */
    public static void choseUserToLogin() {
        YSDKApi.switchUser(true);
    }

    /**
     * Carries out an anti-addiction rule: a guest, or a time when play is not allowed, signs the
     * user out; every rule is told to the user.
     */
    public static void executeInstruction(AntiAddictRet ruleInfo) {
        // ruleFamily must not be null: the guest check tolerates null, but endsWith then throws.
        String family = ruleInfo.ruleFamily;
        // Signs out for exactly "xg_guset" or a family ending in "noplay" or "noplaytime"; any
        // other family only gets the reminder.
        if ("xg_guset".equals(family) || family.endsWith("noplay") || family.endsWith("noplaytime")) {
            // The app's stored user is cleared before the SDK session ends, and the user is told
            // afterwards.
            UserUtils.logout();
            userLogout();
            ToastUtil.showToast("当前时段不可游戏");
        } else {
            ToastUtil.showToast("请注意合理安排游戏时间");
        }
    }
}
