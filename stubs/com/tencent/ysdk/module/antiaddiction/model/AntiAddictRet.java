package com.tencent.ysdk.module.antiaddiction.model;
/*
 * Stand-in for the Tencent YSDK sign-in SDK (com.tencent.ysdk), which Maven Central does not serve:
 * only the members the app calls. No network: a login is recorded in memory and reported to the
 * user listener at once.
 */

public class AntiAddictRet {
    public int ret = -1;
    public String ruleFamily = "";
}
