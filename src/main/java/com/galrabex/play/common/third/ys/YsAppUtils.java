package com.galrabex.play.common.third.ys;

import com.galrabex.play.common.util.ToastUtil;

/**
 * Tells the user what the YSDK sign-in answered.
 */
public class YsAppUtils {

    /**
     * Passes msg straight to ToastUtil, so ToastUtil's thread and null rules apply.
     */
    public static void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
}
