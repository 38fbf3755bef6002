/*
 * Wraps the WeChat SDK for login, install checks, payment and sharing. The constructor creates and
 * registers the api object that shareUrl2WX uses, while authWeChat, isWXAppInstalled and pay each
 * create their own local api object. Text shares are sent at once; image and web shares first load
 * the cover through Glide and send from the load callback, so they go out asynchronously after
 * shareUrl2WX has returned.
 */
package com.galrabex.play.common.data.repository;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Util;

import javax.inject.Inject;

import unnamed.PlayLogger;

public class WeChatRepository {
    /**
     * The three shareType values shareUrl2WX handles; any other value falls to the default branch
     * and sends nothing.
     */
    public static final int SHARE_TYPE_TEXT = 1000;
    public static final int SHARE_TYPE_IMAGE = 1001;
    public static final int SHARE_TYPE_WEB = 1002;
    /**
     * Edge in pixels of the square thumbnail; covers are scaled to 100 by 100 whatever their
     * aspect ratio.
     */
    public static final int THUMB_SIZE = 100;
    public static final int MAX_THUMB_SIZE = 500;

    /**
     * Set by each shareUrl2WX call and read inside the Glide callbacks when the image arrives, so
     * an image or web share uses whichever scene the latest call stored by then.
     */
    public int mTargetScene = 0;
    public IWXAPI api;
    public Application application;
    public Context context;

    @Inject
    public WeChatRepository(Application application) {
        this.application = application;
        context = application.getApplicationContext();
        // Registered once here; this api object serves every share request.
        api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, e.g. type img at 12345 ms gives img12345;
        // a null type gives only 12345.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void authWeChat() {
        PlayLogger.log(application.getPackageName());
        // A separate api object is created and registered for this request instead of reusing the
        // field; the scope asks for user info and the state string travels with the request, and
        // the sendReq result is not checked.
        IWXAPI api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "auth_wechat";
        api.sendReq(req);
    }

    /**
     * 是否安装微信
     */
    public boolean isWXAppInstalled() {
        // This local api object is not registered; it serves only to ask whether WeChat is
        // installed.
        IWXAPI api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false);
        return api.isWXAppInstalled();
    }

    /**
     * 微信支付
     */
    public boolean pay(WxPayParams params) {
        // Created with a null app id and then registered with the id from params, so the payment
        // runs under the app id the caller supplies.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(application, null);
        wxAPI.registerApp(params.appId);
        PayReq request = new PayReq();
        request.appId = params.appId;
        request.partnerId = params.partnerId;
        request.prepayId = params.prepayId;
        request.packageValue = params.packageValue;
        request.nonceStr = params.nonceStr;
        request.timeStamp = params.timestamp;
        request.sign = params.sign;
        // Returns whether the SDK accepted the request for sending, not whether the payment itself
        // succeeded.
        return wxAPI.sendReq(request);
    }


    /**
     * 分享到微信
     *
     * @param type      0 分享到会话，其他 分享到朋友圈
     * @param shareType 分享形式  SHARE_TYPE_TEXT 文本/SHARE_TYPE_IMAGE 图片/SHARE_TYPE_WEB 网页
     * @param title     标题
     * @param content   摘要
     * @param cover     图片url
     * @param shareUrl  分享url
     */
    public void shareUrl2WX(int type, int shareType, String title, String content, String cover, String shareUrl) {

        // Type 0 picks the chat session; every other value, negatives included, picks Timeline.
        mTargetScene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        switch (shareType) {
            case SHARE_TYPE_TEXT:
                // Title and cover are not used for text; content serves as both the text and the
                // description.
                WXTextObject textObject = new WXTextObject();
                textObject.text = content;
                WXMediaMessage msgTxt = new WXMediaMessage();
                msgTxt.mediaObject = textObject;
                msgTxt.description = content;
                SendMessageToWX.Req textReq = new SendMessageToWX.Req();
                textReq.transaction = buildTransaction("text");
                textReq.message = msgTxt;
                textReq.scene = mTargetScene;
                // Text is sent synchronously, so a failure is reported at once through ToastUtil.
                if (!api.sendReq(textReq)) {
                    ToastUtil.showToast("分享失败！");
                }
                break;
            case SHARE_TYPE_IMAGE:

                // No disk cache, so each share downloads the cover again; everything after the
                // load runs in onResourceReady, and if the load fails that callback is not
                // reached, so nothing is sent and no toast appears.
                Glide.with(context).asBitmap().load(cover)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The full-size bitmap goes into the image object; only the
                                // thumbnail is scaled down.
                                WXImageObject imageObject = new WXImageObject(resource);

                                WXMediaMessage msgImg = new WXMediaMessage();
                                msgImg.mediaObject = imageObject;

                                // The scale ignores aspect ratio: a 400 by 300 cover becomes a 100
                                // by 100 thumbnail, filtered for smoothness.
                                Bitmap bmpImg = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                                msgImg.thumbData = Util.bmpToByteArray(bmpImg, true);

                                SendMessageToWX.Req imgReq = new SendMessageToWX.Req();
                                imgReq.transaction = buildTransaction("img");
                                imgReq.message = msgImg;
                                imgReq.scene = mTargetScene;
                                if (!api.sendReq(imgReq)) {
                                    Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                break;
            case SHARE_TYPE_WEB:
                Glide.with(context).asBitmap().load(cover)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                WXWebpageObject webpage = new WXWebpageObject();
                                // shareUrl, title and content come from the enclosing call's
                                // parameters, captured by the anonymous target.
                                webpage.webpageUrl = shareUrl;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = title;
                                msg.description = content;
                                Bitmap bmp = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                                msg.thumbData = Util.bmpToByteArray(bmp, true);
                                SendMessageToWX.Req webReq = new SendMessageToWX.Req();
                                webReq.transaction = buildTransaction("webpage");
                                webReq.message = msg;
                                webReq.scene = mTargetScene;
                                if (!api.sendReq(webReq)) {
                                    Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

}
