package com.galrabex.play;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

import java.lang.reflect.Method;

import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.PlayLogger;
import unnamed.UserInfoReporter;

/**
 * The application: sets up the shared utilities, the task wall's and the ad SDK's entries, the
 * downloader and the router before the first screen starts.
 */
public class PlayApplication extends Application {

    /**
     * The route tables of the router and of the app's modules. ARouter's build plugin registers
     * them at build time (its scan of the installed dex files is what runs without it); this build
     * has no such plugin, so they are registered here the same way, before ARouter starts.
     */
    public static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$lib_common"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ActivityHolder.init(this);
        XQApiFactory.getInstance().init(this);
        XQApiFactory.getInstance().setAppId(AppConfig.XQ_APPID);
        XQApiFactory.getInstance().setAppSecret(AppConfig.XQ_APPSECRET);
        UserInfoReporter.init(this);
        FileDownloader.setup(this);
        // The tables are registered before ARouter.init so they are in place when it starts.
        registerRoutes();
        ARouter.init(this);
    }

    public static void registerRoutes() {
        try {
            // getDeclaredMethod plus setAccessible reaches register whatever its access.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // A static method, so there is no target object.
                register.invoke(null, table);
            }
        } catch (Exception e) {
            // A failure stops the loop, so the tables after it stay unregistered. Startup carries
            // on.
            PlayLogger.error(e);
        }
    }
}
