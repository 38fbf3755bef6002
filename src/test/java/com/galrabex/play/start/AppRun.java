package com.galrabex.play.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.system.activity.AdvertActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.DaggerDataComponent;
import unnamed.PlayApiService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: runs the app from its start the way Android does, for the tests of every area. */
public class AppRun {

    /** What the user answers to the splash's permission request. */
    public static void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so the splash's request finds them all
        // granted.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main looper and lets background work finish until the app starts an activity. */
    public static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Up to 100 rounds of 100 ms, 10 s of app time, with a 20 ms real sleep each; fails when
        // nothing has been started by then.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each started intent is taken off the queue, so every call returns the next one once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }

    /** Starts the activity the intent names, which must be the expected one. */
    public static <T extends Activity> T start(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Signs the user in by phone against the backend stand-in, as the phone login screen does. */
    public static UserBean signIn(BackendServer backend, String mobile) {
        AppDevice.initSysTemDevice(); // the device details every request carries, read at the first start
        PlayApiService api = DaggerDataComponent.builder().application(RuntimeEnvironment.getApplication()).build()
                .getDataRepository().getRetrofitService(PlayApiService.class);
        // The signature is the lower-case MD5 of the number, "1" and the salt, e.g. "13900000007"
        // + "1" + SMS_SALT; the "1" matches the second argument.
        api.sendSMS(mobile, 1, MD5Utils.md5(mobile + "1" + BackendServer.SMS_SALT).toLowerCase()).blockingFirst();
        // Logs in with the code the backend recorded for this number; handleResult unwraps the
        // user from the answer.
        UserBean user = api.mobileLogin("pc", mobile, "1", "1", backend.smsCodes.get(mobile))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
        // Saved so the next start finds the user signed in.
        UserUtils.saveUserBean(user);
        return user;
    }

    /** A signed-in user's start: splash, advert, then the main screen. */
    public static MainActivity startSignedIn() throws Exception {
        grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        start(nextStarted(), AdvertActivity.class);
        return start(nextStarted(), MainActivity.class);
    }
}
