/*
 * Reads the stored YSDK login record and acts only when its flag is 0: it reports the login
 * platform or builds the icon or launch-gift module. Any other flag gives ePlatform.None or null,
 * so callers of the module methods must check for null.
 */
package com.galrabex.play.common.third.ys.utils;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.galrabex.play.common.third.ys.module.BaseModule;
import com.galrabex.play.common.third.ys.module.submodule.IconModule;
import com.galrabex.play.common.third.ys.module.submodule.LaunchGiftModule;

public class ModuleUtils {
    public static ePlatform getPlatform() {
        // Each method fills a fresh record, so every call reflects whatever getLoginRecord reports
        // at that moment.
        UserLoginRet loginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(loginRet);
        if (loginRet.flag == 0) {
            return ePlatform.getEnum(loginRet.platform);
        }
        return ePlatform.None;
    }

    public static BaseModule invokeIconModule() {
        UserLoginRet loginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(loginRet);
        if (loginRet.flag == 0) {
            return new IconModule();
        }
        return null;
    }
    public static BaseModule invokeLaunchGiftModule() {
        UserLoginRet loginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(loginRet);
        if (loginRet.flag == 0) {
            return new LaunchGiftModule();
        }
        return null;
    }
}
