/*
 * Trampoline activity for deep links. It hands the intent's data URI to the router and finishes
 * once the target page arrives. It shows a page-error toast and finishes when the URI is missing
 * or no route matches it.
 */
package com.galrabex.play.common.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.galrabex.play.common.util.ToastUtil;

import unnamed.RouterManager;
import unnamed.PlayLogger;

public class SchemeFilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        if (uri != null) {
            PlayLogger.log(uri.getScheme());
            RouterManager.getInstance().build(uri).navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onLost(Postcard postcard) {
                    // onLost fires when no route matches the URI, and the activity still finishes
                    // so it never stays on screen.
                    super.onLost(postcard);
                    ToastUtil.showToast("页面异常");
                    finish();
                }
            });
        } else {
            ToastUtil.showToast("页面异常");
            finish();
        }
    }
}
