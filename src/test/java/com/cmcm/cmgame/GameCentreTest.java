package com.cmcm.cmgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.activity.H5PayDetailActivity;
import com.cmcm.cmgame.activity.TransparentWebViewActivity;
import com.cmcm.cmgame.membership.BaseGameJs;
import com.galrabex.play.stub.cmgame.GameServiceStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The game centre: its game hall, H5 game page, recent play, pay page and shortcut dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {

    private GameServiceStub service;

    @Before
    public void startService() throws Exception {
        service = new GameServiceStub().start();
        System.setProperty("game.service.url", service.url());
    }

    @After
    public void stopService() {
        System.clearProperty("game.service.url");
        service.stop();
    }

    @Test
    public void gamePageLoadsItsGameAndTakesThePageTheme() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentWebViewActivity.class)
                .putExtra("key_target_url", service.url() + "/h5/2048")
                .putExtra("source", 3);
        TransparentWebViewActivity activity =
                Robolectric.buildActivity(TransparentWebViewActivity.class, intent).setup().get();

        assertEquals(service.url() + "/h5/2048?source=3", shadowOf(activity.webView).getLastLoadedUrl());
        BaseGameJs js = (BaseGameJs) shadowOf(activity.webView).getJavascriptInterface("CommonGameJS");
        js.setPageTheme("#336699", "dark");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.actionBar.getVisibility());
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) activity.actionBar.getBackground()).getColor());
        assertEquals(Color.WHITE, activity.titleText.getCurrentTextColor());

        js.closePage();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPageLoadsTheOrderAndAnswersTheCallerOnLeaving() {
        String payUrl = service.url() + "/pay/detail?order=A1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5PayDetailActivity.class)
                .putExtra("ext_pay_url", payUrl);
        H5PayDetailActivity activity =
                Robolectric.buildActivity(H5PayDetailActivity.class, intent).setup().get();

        assertEquals(payUrl, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("支付", ((TextView) activity.findViewById(R.id.cmgame_sdk_action_bar_title)).getText().toString());

        activity.findViewById(R.id.cmgame_sdk_back_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1000, shadowOf(activity).getResultCode());
    }

    @Test
    public void payPageRetryHidesTheErrorAndReloads() {
        ActivityController<H5PayDetailActivity> controller = Robolectric.buildActivity(H5PayDetailActivity.class,
                new Intent().putExtra("ext_pay_url", service.url() + "/pay/detail?order=B2")
                        .putExtra("ext_pay_title", "会员"));
        H5PayDetailActivity activity = controller.setup().get();
        assertEquals("会员", activity.titleView.getText().toString());

        activity.showErrorView(true);
        activity.webView.loadUrl("about:blank");
        activity.findViewById(R.id.cmgame_sdk_retry_btn).performClick();

        assertEquals(View.GONE, activity.errorView.getVisibility());
        assertEquals(service.url() + "/pay/detail?order=B2", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
