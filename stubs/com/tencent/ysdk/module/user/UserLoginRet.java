package com.tencent.ysdk.module.user;
/*
 * Stand-in for the Tencent YSDK sign-in SDK (com.tencent.ysdk), which Maven Central does not serve:
 * only the members the app calls. No network: a login is recorded in memory and reported to the
 * user listener at once.
 */

/** Result of a login: ret and flag 0 are success; platform is an ePlatform value. */
public class UserLoginRet {
    public int ret = -1;
    public int flag = -1;
    public String msg = "";
    public int platform = 0;

    @Override
    public String toString() {
        return "UserLoginRet{ret=" + ret + ", flag=" + flag + ", msg=" + msg + ", platform=" + platform + "}";
    }
}
