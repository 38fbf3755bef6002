package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the umeng push SDK's notification-click activity (com.umeng.umsdk:push is not on
 * Maven Central). A push notification opened from the system tray starts this activity with the
 * message in the intent; the SDK hands that intent to {@link #onMessage(Intent)}, on creation and
 * again when a later notification reaches the running activity.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /**
     * Called with the intent that carries the push message ("body" extra).
     */
    public void onMessage(Intent intent) {
    }
}
