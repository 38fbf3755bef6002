package com.galrabex.play.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.galrabex.play.common.data.repository.QQRepository;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.WxAuthorMessage;

/**
 * Sign-in without a screen: sharing through QQ, and WeChat's answer to a sign-in request.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A web page's share call (title, text, picture, link) reaches QQ with its link as target. */
    @Test
    public void qqShareCarriesTheLinkAndHandsBackQqsAnswer() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = Tencent.QQ_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(qq);
        QQRepository repository = new QQRepository(app);
        List<Object> answers = new ArrayList<>();
        BaseQQUIListener listener = new BaseQQUIListener() {
            @Override
            public void onComplete(Object response) {
                answers.add(response);
            }
        };

        Bundle params = repository.shareDefault("Play", "Come play", "https://img.example/p.png", "https://h5.example/invite");
        repository.shareToQQ(activity, params, listener);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Tencent.REQUEST_QQ_SHARE, started.requestCode);
        assertEquals(Tencent.QQ_PACKAGE, started.intent.getPackage());
        assertEquals("https://h5.example/invite", started.intent.getStringExtra("targetUrl"));
        assertEquals("https://img.example/p.png", started.intent.getStringExtra("imageUrl"));

        Tencent.onActivityResultData(started.requestCode, Activity.RESULT_OK, new Intent(), listener);
        assertEquals(1, answers.size());
        assertEquals(0, ((JSONObject) answers.get(0)).getInt("ret"));
    }

    @Test
    public void qqShareWithoutQqFailsAtOnce() {
        QQRepository repository = new QQRepository(app);
        List<UiError> errors = new ArrayList<>();
        assertFalse(repository.isWXAppInstalled());

        repository.shareToQQ(activity, repository.shareImage("/sdcard/p.png"), new BaseQQUIListener() {
            @Override
            public void onError(UiError e) {
                errors.add(e);
            }
        });

        assertEquals(1, errors.size());
        assertEquals(Tencent.ERROR_NOT_INSTALLED, errors.get(0).errorCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** WeChat's answer to a sign-in request reaches the login screens with its code. */
    @Test
    public void weChatSignInAnswerIsPostedWithItsCode() {
        List<WxAuthorMessage> messages = new ArrayList<>();
        LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class).observeForever(messages::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "wx-code-1";
        entry.onResp(granted);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(denied);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, messages.size());
        assertTrue(messages.get(0).isSuccess());
        assertEquals("wx-code-1", messages.get(0).getCode());
        assertFalse(messages.get(1).isSuccess());
        assertTrue(entry.isFinishing());
    }
}
