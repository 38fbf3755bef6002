package com.galrabex.play.common.third.ys;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import unnamed.LogUtil;

/**
 * The one object YSDKManger sets for all four SDK listener roles: it logs what the SDK reports and
 * adds no data to crash reports. Screens that act on a login set their own user listener.
 */
public class YSDKCallback implements UserListener, BuglyListener, AntiAddictListener, AntiRegisterWindowCloseListener {

    @Override
    public void OnLoginNotify(UserLoginRet ret) {
        LogUtil.i("OnLoginNotify " + ret);
    }

    @Override
    public void OnWakeupNotify(WakeupRet ret) {
        // Unlike the login log, this reads ret.flag, so a null ret throws here.
        LogUtil.i("OnWakeupNotify " + ret.flag);
    }

    @Override
    public void OnRelationNotify(UserRelationRet relationRet) {
        LogUtil.i("OnRelationNotify");
    }

    @Override
    public String OnCrashExtMessageNotify() {
        // Null adds nothing to crash reports; returning a string here would attach it.
        return null;
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
        return null;
    }

    @Override
    public void onLoginLimitNotify(AntiAddictRet ret) {
        // Only logs; nothing here signs the user out or tells them of the rule.
        LogUtil.i("onLoginLimitNotify " + ret.ret + " " + ret.ruleFamily);
    }

    @Override
    public void onTimeLimitNotify(AntiAddictRet ret) {
        LogUtil.i("onTimeLimitNotify " + ret.ret + " " + ret.ruleFamily);
    }

    @Override
    public void onWindowClose() {
        LogUtil.i("onWindowClose");
    }
}
