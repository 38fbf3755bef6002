/*
 * Sets up Tinker hot patching for the app. init stores the ApplicationLike, installs a crash
 * handler, enables upgrade retry, sets a log implementation and an event reporter, then installs
 * Tinker with the app's own load and patch reporters, listener and result service. isInstalled
 * makes both install methods act only on their first call. Two getters return a patch id without
 * its "tinker_id_" prefix, one from the loaded patch and one from the manifest.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.galrabex.play.common.tinker.service.SampleResultService;

public class TinkerManager {

    public static final String TAG = "Tinker.TinkerManager";
    /**
     * Read by setUpgradeRetryEnable, so it must be set before that call, as init does.
     */
    public static ApplicationLike applicationLike;
    public static boolean isInstalled = false;

    public static void setTinkerApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
    }

    public static ApplicationLike getTinkerApplicationLike() {
        return applicationLike;
    }

    // 安装崩溃保护处理器
    public static void initFastCrashProtect() {
        // The handler is created and registered only once. It replaces whatever process-wide
        // default handler was set at that moment.
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = new CrashProtectHandler();
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    public static CrashProtectHandler uncaughtExceptionHandler = null;

    public static void init(ApplicationLike appLike) {


        // Must come before setUpgradeRetryEnable, which dereferences the stored ApplicationLike.
        TinkerManager.setTinkerApplicationLike(appLike);
        initFastCrashProtect();
        //use this to control weather retry patch automatic when patch failed
        TinkerManager.setUpgradeRetryEnable(true);
        //optional set logIml, or you can use default debug log
        TinkerInstaller.setLogIml(new TinkerLogImpl());

        Application application = appLike.getApplication();
        // Tinker event codes and names are only written to the log at error level.
        TinkerReportHolder.setReporter(new TinkerReportHolder.TinkerReporter() {
            @Override
            public void onReport(int eventCode) {

                PlayLogger.e("tinker report:%d", eventCode);

            }

            @Override
            public void onReport(String eventName) {
                PlayLogger.e("tinker report:%s", eventName);
            }
        });
        TinkerManager.installTinker(appLike);

        // Obtains the Tinker instance for the application once installation has run.
        Tinker.with(application);


    }


    /**
     * all use default class, simply Tinker install method
     */
    public static void sampleInstallTinker(ApplicationLike appLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        // Installs with Tinker's default reporters and services, unlike installTinker.
        TinkerInstaller.install(appLike);
        isInstalled = true;
    }

    /**
     * install tinker with the app's own reporters, listener and result service
     */
    public static void installTinker(ApplicationLike appLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        TinkerInstaller.install(appLike,
                new TinkerLoadReporter(appLike.getApplication()),
                new TinkerPatchReporter(appLike.getApplication()),
                new TinkerPatchListener(appLike.getApplication()),
                SampleResultService.class,
                new UpgradePatch());

        isInstalled = true;
    }


    /**
     * if you don't want to reset retry count when repatch, just set false
     */
    public static void setUpgradeRetryEnable(boolean enable) {
        // Throws if no ApplicationLike has been stored yet.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }


    /**
     * 获取本次新增补丁的版本Id
     */
    public static String getNewTinkerId(Context context) {


        PlayLogger.e("getNewTinkerId");

        Tinker tinker = null;
        // Returns null unless Tinker is installed, a patch is loaded and its NEW_TINKER_ID holds
        // the prefix.
        if (Tinker.isTinkerInstalled()) {

            tinker = Tinker.with(context.getApplicationContext());

            if (tinker.isTinkerLoaded()) {
                PlayLogger.e("getNewTinkerId TinkerLoaded");

                TinkerLoadResult loadResult = tinker.getTinkerLoadResultIfPresent();
                String tinkerId = loadResult.getPackageConfigByName("NEW_TINKER_ID");

                PlayLogger.e("getNewTinkerId %s", tinkerId);

                // The first ten characters, the length of "tinker_id_", are cut off:
                // "tinker_id_abc" gives "abc".
                if (!TextUtils.isEmpty(tinkerId) && tinkerId.contains("tinker_id_")) {
                    tinkerId = tinkerId.substring("tinker_id_".length());//去掉前缀tinker_id_
                    return tinkerId;
                }
            }
        }


        return null;


    }


    public static String getTinkerId(Context context) {


        PlayLogger.e("getTinkerId");

        // The id comes from the manifest of the application held in ActivityHolder, so it
        // describes the base app rather than a loaded patch.
        String tinkerId = ShareTinkerInternals.getManifestTinkerID(ActivityHolder.application);

        if (!TextUtils.isEmpty(tinkerId) && tinkerId.contains("tinker_id_")) {
            tinkerId = tinkerId.substring("tinker_id_".length());//去掉前缀tinker_id_
            return tinkerId;
        }


        return null;


    }


}
