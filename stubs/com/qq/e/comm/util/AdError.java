package com.qq.e.comm.util;
/*
 * Stand-in for the Tencent ad network SDK (GDT, com.qq.e), which Maven Central does not serve: only
 * the members the app calls. No network: a reward video loads and plays at once from local state.
 */

public class AdError {
    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
