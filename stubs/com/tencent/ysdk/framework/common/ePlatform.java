package com.tencent.ysdk.framework.common;
/*
 * Stand-in for the Tencent YSDK sign-in SDK (com.tencent.ysdk), which Maven Central does not serve:
 * only the members the app calls. No network: a login is recorded in memory and reported to the
 * user listener at once.
 */

public enum ePlatform {
    None(0), WX(1), QQ(2), Guest(3);

    public final int val;

    ePlatform(int val) {
        this.val = val;
    }

    public int val() {
        return val;
    }

    public static ePlatform getEnum(int val) {
        for (ePlatform p : values()) {
            if (p.val == val) {
                return p;
            }
        }
        return None;
    }
}
