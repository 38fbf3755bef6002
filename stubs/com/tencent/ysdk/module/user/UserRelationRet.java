package com.tencent.ysdk.module.user;
/*
 * Stand-in for the Tencent YSDK sign-in SDK (com.tencent.ysdk), which Maven Central does not serve:
 * only the members the app calls. No network: a login is recorded in memory and reported to the
 * user listener at once.
 */

public class UserRelationRet {
}
