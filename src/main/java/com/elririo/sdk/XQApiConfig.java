package com.elririo.sdk;

import androidx.annotation.DrawableRes;

/**
 * Process-wide static settings. XQApiFactory.init overwrites appId, appSign, appSecret,
 * channelName and msaOaId with the values stored through SpUtil.
 */
public class XQApiConfig {

    /**
     * The task-wall server; the system property taskwall.host points the SDK at another one.
     */
    public static String HOST = System.getProperty("taskwall.host", "https://h5.taskwall.example");

    public static String appId;
    public static String appSecret;
    public static String appSign;
    public static String msaOaId;
    public static String channelName;
    public static boolean DEBUG_MODE = false;

    /**
     * 任务提交后{@link android.widget.Toast}提示封装开关
     */
    public static boolean showTaskSubmitFinishToast = true;

    /**
     * 铜牌ICON
     */
    @DrawableRes
    public static Integer levelCopperIcon;
    /**
     * 铁牌ICON
     */
    @DrawableRes
    public static Integer levelIronIcon;
    /**
     * 金牌ICON
     */
    @DrawableRes
    public static Integer levelGoldIcon;

}
