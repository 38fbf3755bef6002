package com.galrabex.play.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WxAuthorMessage;

/**
 * The screen WeChat answers to (<package>.wxapi.WXEntryActivity). The answer to a sign-in
 * request (WeChatRepository.authWeChat) is posted as a WxAuthorMessage on
 * "message_user_wx_author", where the login and binding screens go on with its code; every
 * answer closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent holds no WeChat message; such a launch has
        // nothing to answer, so the screen closes at once.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() on the latest answer when this screen gets a
        // second one.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started by WeChat are not handled.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in answers are posted. A denied or cancelled sign-in still posts, with success
        // false and whatever code came back.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) resp).code;
            LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class)
                    .post(new WxAuthorMessage(resp.errCode == BaseResp.ErrCode.ERR_OK, code));
        }
        finish();
    }
}
