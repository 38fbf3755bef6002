/*
 * ARouter interceptor with priority 1 that runs on every navigation. It sets the default slide
 * transition and lets system and login routes through. For all other routes it continues only when
 * UserUtils reports a logged-in user; otherwise it opens login through AccountNavigator and
 * interrupts the original route. showNetError is a separate helper that shows a dialog offering
 * network settings, and init only keeps the context.
 */
package com.galrabex.play.common.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrabex.play.common.R;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.widgets.dialog.CommonImageDialog;

import unnamed.AccountNavigator;
import unnamed.PlayLogger;
import unnamed.ConfirmCallback;

/**
 * Description: 切面编程统一检查登录状态
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    //应用上下文句柄
    public Context mContext;
    //网络断开时弹框
    public CommonImageDialog netDialog;
    //主线程的Handler
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        PlayLogger.log("process -> path->" + "%s", postcard.getPath());

        //所有路由默认都是右侧滑入 左侧滑出
        postcard.withTransition(R.anim.push_right_in, R.anim.push_right_out);

        //若页面涉及到跳转到登录 则不拦截
        if (postcard.getPath().contains("/App/System") || postcard.getPath().contains("/App/Login")) {
            callback.onContinue(postcard);
        } else {
            //判断用户的login有没有登陆，如果登录进行下一步，否则跳转登录
            if (UserUtils.isLogin()) {
                callback.onContinue(postcard);
            } else {
                AccountNavigator.login();
                // The route is dropped, not deferred, so after logging in the caller has to
                // navigate again.
                callback.onInterrupt(new RuntimeException("未登录"));
            }
        }
    }

    /**
     * 网络未连接时弹框提示去设置
     */
    public void showNetError(Context context) {
        if (context == null) {
            return;
        }
        // Each call creates a new dialog and replaces the field, and the field is cleared again on
        // dismiss, cancel or confirm.
        netDialog = new CommonImageDialog(context);
        netDialog.show();

        netDialog.setOnDismissListener(dialog -> {
            if (null != netDialog) {
                netDialog = null;
            }
        });

        netDialog.setTitle("提示")
                .setHeadImage(R.mipmap.ic_clock_failed)
                .setContent("没有网络啦，去设置网络？")
                .setLeftButton("我知道了")
                .setRightButton("去设置")
                .setTouchOutside(true)
                .setListener(new ConfirmCallback<String>() {
                    @Override
                    public void onClickCancel(String value) {
                        if (null != netDialog) {
                            netDialog = null;
                        }
                    }

                    @Override
                    public void onClickConfirm(String value) {
                        AppUtils.jumpNetSettings();
                        if (null != netDialog) {
                            netDialog = null;
                        }
                    }
                });
    }


    /**
     * 初始化一些资源
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        // Stored only for reference; neither process nor showNetError reads it.
        mContext = context;
        PlayLogger.log("LoginInterceptor 初始化");
    }
}
