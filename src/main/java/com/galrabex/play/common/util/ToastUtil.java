/*
 * Shows toasts from any thread by posting the work to a main-looper Handler. When
 * AppUtils.isGreaterThanR() is true, each call makes and shows a fresh default Toast. Otherwise
 * the work goes to showToast(CharSequence, int), which reuses one shared sToast with 18sp centered
 * text and updates its text and duration. init sets whether that shared toast is cancelled before
 * each show. cancelToast drops the shared toast, so the next call builds a new one.
 */
package com.galrabex.play.common.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import unnamed.ActivityHolder;

/**
 * Toast提示类
 */
public class ToastUtil {
    /**
     * This is the shared toast for the reuse path. It is null until the first show and after
     * cancelToast.
     */
    public static Toast sToast;
    public static boolean isJumpWhenMore;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param isJumpWhenMore 为true时，显示新Toast前先取消上一个
     */
    public static void init(boolean isJumpWhenMore) {
        ToastUtil.isJumpWhenMore = isJumpWhenMore;
    }

    public static void showToast(@StringRes final int text) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Resource ids of 0 or less are skipped silently.
                if (text > 0) {
                    if (AppUtils.isGreaterThanR()) {
                        Toast.makeText(Utils.getContext(), Utils.getContext().getResources().getString(text), Toast.LENGTH_SHORT).show();
                    } else {
                        showToast(Utils.getContext().getResources().getString(text), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * 显示短时间的Toast
     *
     * @param text
     */
    public static void showToast(final String text) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(text)) {
                    if (AppUtils.isGreaterThanR()) {
                        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
                    } else {
                        showToast(text, Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * 显示长时间的Toast
     *
     * @param text
     */
    public static void showLongToast(final String text) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(text)) {
                    if (AppUtils.isGreaterThanR()) {
                        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
                    } else {
                        showToast(text, Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

    /**
     * 显示长时间的Toast
     *
     * @param text
     */
    public static void showLongToast(@StringRes final int text) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (text > 0) {
                    if (AppUtils.isGreaterThanR()) {
                        Toast.makeText(Utils.getContext(), Utils.getContext().getResources().getString(text), Toast.LENGTH_LONG).show();
                    } else {
                        showToast(Utils.getContext().getString(text), Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

    /**
     * 取消吐司
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * This method works on the toast view directly, so it must run on the main thread. The posting
     * overloads reach it only from there.
     */
    @SuppressLint("ShowToast")
    public static void showToast(CharSequence text, int duration) {
        // Cancelling also nulls sToast, so with isJumpWhenMore set every call builds a new toast
        // instead of updating the visible one.
        if (isJumpWhenMore) {
            cancelToast();
        }
        if (sToast == null) {
            sToast = Toast.makeText(ActivityHolder.application, text, duration);
            // Text size and gravity are set only when the toast is created. A reused toast keeps
            // them and just gets new text and duration.
            TextView textView = sToast.getView().findViewById(android.R.id.message);
            textView.setTextSize(18);
            sToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            sToast.setText(text);
            sToast.setDuration(duration);
        }
        sToast.show();
    }

    /**
     * 判断是否是主线程
     *
     * @return true 主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static Handler getMainHandler() {
        // mainHandler is a public mutable field, so it is rebuilt on the main looper if it was set
        // to null.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * ToastUtils构造函数.
     */
    public ToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
