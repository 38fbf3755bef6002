package com.galrabex.play;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.util.SpUtil;
import com.galrabex.play.common.util.RetrofitUtils;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.UserUtils;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import java.lang.reflect.Field;
import java.util.Map;

import app.ad.manager.AdManager;
import unnamed.AppComponent;
import unnamed.ConfigHelper;
import unnamed.SdkConfig;

/**
 * The application every test runs (robolectric.properties): the app's own, started as a fresh
 * process starts it. Robolectric keeps static state from one test to the next in the same class
 * loader, so what a previous test left there (the signed-in user's and the configuration's cached
 * copies, the preferences opened for the previous test's application, the Dagger component and
 * Retrofit built against the previous test's backend, the router's start with that application,
 * the event bus's observers, the previous test's screens among them, the file provider's roots in
 * the previous test's folders, the task wall's and the ad SDK's singletons with their keys, user,
 * listeners and stored settings)
 * is cleared before the app's start runs.
 */
public class TestPlayApplication extends PlayApplication {

    @Override
    public void onCreate() {
        UserUtils.mUserBean = null;
        SPUtils.sSPMap.clear();
        RetrofitUtils.retrofitUtils = null;
        ConfigHelper.mConfigJson = null;
        XQApiFactory.INSTANCE = null;
        SpUtil.instance = null;
        // This is checked before SdkConfig.instance is cleared below; swapping the two steps would
        // never reset the ad manager.
        if (SdkConfig.instance != null) {
            AdManager.instance = null; // first loaded, it reads the context of the SDK's start
        }
        SdkConfig.instance = null;
        try {
            // These fields are private to their classes, so they are reached by reflection. A
            // renamed field stops the start instead of letting it run on the previous test's
            // state.
            Field component = AppComponent.class.getDeclaredField("instance");
            component.setAccessible(true);
            component.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
            // Both classes hold a static hasInit flag, and both are cleared so the router's init
            // runs again with this application.
            for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // This runs last, so the app's start sees only cleared state.
        super.onCreate();
    }

    /**
     * Robolectric ends the application, then clears the main looper for the next test: the answers
     * still on their way from the stand-ins get this long to reach the looper first, instead of
     * landing in the next test's start.
     */
    @Override
    public void onTerminate() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see it.
            Thread.currentThread().interrupt();
        }
        // Called only after the wait, so those answers land while this application is still
        // running.
        super.onTerminate();
    }
}
