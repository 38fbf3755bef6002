package com.qq.e.comm.util;
/*
 * Stand-in for the Tencent ad network SDK (GDT, com.qq.e), which Maven Central does not serve: only
 * the members the app calls. No network: a reward video loads and plays at once from local state.
 */

public enum VideoAdValidity {
    VALID("广告有效"), OVERDUE("广告已过期"), SHOWED("广告已展示过"), NONE_CACHE("广告未加载");

    private final String message;

    VideoAdValidity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
