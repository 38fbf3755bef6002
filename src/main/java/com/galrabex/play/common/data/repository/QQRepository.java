/*
 * Wraps the QQ SDK: the constructor creates the Tencent instance, which then checks whether QQ is
 * installed, sends a share Bundle to QQ friends and frees SDK resources, while the two share
 * methods only build Bundles. The Tencent instance is static, so each new repository replaces the
 * one every instance uses, and the methods that call it work only after a constructor has run.
 */
package com.galrabex.play.common.data.repository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import javax.inject.Inject;

public class QQRepository {
    public static Tencent tencent;

    public static IUiListener iUiListener;
    public Context context;

    @Inject
    public QQRepository(Context context) {
        this.context = context;
        //tencent qq sdk实例化，第一个参数为appid，第二个参数为应用程序的context
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }


    /**
     * 检测是否安装了QQ
     */
    public boolean isWXAppInstalled() {
        // Asks the shared Tencent instance whether QQ is installed, using this repository's
        // context.
        return tencent.isQQInstalled(context);
    }

    /**
     * SDK已经退出时，执行tencent.releaseResource()完美退出
     */
    public void release() {
        tencent.releaseResource();
    }


    /**
     * 获取文本分享Bundle: the picture comes before the link, as the web pages' share calls pass them
     */
    public Bundle shareDefault(String title, String description, String pictureUrl, String targetUrl) {
        // The keys are fixed names read by the SDK; pictureUrl is stored under imageUrl as a
        // network address, whereas shareImage uses imageLocalUrl.
        Bundle mBundle = new Bundle();
        mBundle.putInt("req_type", 1);                                     // 分享类型
        mBundle.putString("title", title);                                                                // 标题
        mBundle.putString("summary", description);                                                        // 摘要
        mBundle.putString("targetUrl", targetUrl);                                                       // 内容地址
        mBundle.putString("imageUrl", pictureUrl);                                                       // 网络图片地址
        mBundle.putString("appName", "游侠赚");                                                            // 应用名称
        mBundle.putInt("cflag", 2);                              // 分享额外选项：分享时隐藏分享到QZone按钮
        return mBundle;
    }

    /**
     * 获取图片分享Bundle
     */
    public Bundle shareImage(String pictureUrl) {
        Bundle mBundle = new Bundle();
        // Only the image path, app name and cflag are set here: this request carries no title,
        // summary or targetUrl, and pictureUrl has to be a local path as the imageLocalUrl key
        // expects.
        mBundle.putInt("req_type", 5);               // 分享类型
        // 此处imageLocalUrl为本地图片地址
        mBundle.putString("imageLocalUrl", pictureUrl);
        mBundle.putString("appName", "游侠赚");                           // 应用名称
        mBundle.putInt("cflag", 2);     // 分享额外选项：分享时隐藏分享到QZone按钮
        return mBundle;
    }

    /**
     * 分享到QQ好友
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Goes through the static Tencent instance, so the most recently constructed repository's
        // instance does the sending; params should come from shareDefault or shareImage, and the
        // listener is passed straight to the SDK.
        this.tencent.shareToQQ(activity, params, listener);
    }

}
