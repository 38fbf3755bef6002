/*
 * Global SDK settings kept in mutable static fields with no locking; the Boolean flags stay null
 * until assigned, and apiLevel is read from the device once when the class loads.
 */
package com.elririo.sdk.request;

import android.os.Build;

/**
 * Api请求的配置参数
 */

public class SdkInfo {
    public static Boolean loggingEnabled;
    public static String sdkVersion = "1.3.2";
    public static int sdkVersionCode = 10301;
    /**
     * 平台AppId
     */
    public static String appId;
    /**
     * 平台App秘钥
     */
    public static String appSecret;
    /**
     * 渠道信息
     */
    public static String channel;

    public static String buildTag;

    public static int apiLevel = Build.VERSION.SDK_INT;
    public static String userAgent;
    /**
     * 是否开启测试调试模式
     */
    public static Boolean debugEnabled;
}
