/*
 * Handles a tap on a push notification through the Umeng notify-click base class. When the
 * delivered intent carries a non-empty "body" extra, it logs that text and routes to the splash
 * page, finishing itself only once the route arrives. onNewIntent stores each newer intent so
 * later getIntent calls return it.
 */
package com.galrabex.play.common.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.umeng.message.UmengNotifyClickActivity;
import com.galrabex.play.common.R;

import unnamed.RouterManager;
import unnamed.PlayLogger;

public class SystemPushActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        if (!TextUtils.isEmpty(body)) {
            PlayLogger.log(body);
            // With an empty body nothing is routed, and the activity stays open on its own layout.
            RouterManager.getInstance().build("/App/System/Splash")
                    .navigation(SystemPushActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
