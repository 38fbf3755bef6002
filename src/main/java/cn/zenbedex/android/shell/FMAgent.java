/*
 * init stores env, sets up AppContext and AppInfo, installs the crash handler, starts the
 * stored-report upload on its own thread, and starts collection. Each collection state change
 * replaces collectResult. initWithCallback parks a callback that the next state change takes and
 * clears, so it fires once with the black box built at that moment. onEvent also works before any
 * result arrives, just without identifiers. All state is static and shared by every caller.
 */
package cn.zenbedex.android.shell;

import android.content.Context;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import cn.zenbedex.android.bugly.AppContext;
import cn.zenbedex.android.bugly.appinfo.AppInfo;
import cn.zenbedex.android.bugly.report.ReportUploader;
import cn.zenbedex.android.bugly.storage.CrashHandler;
import cn.zenbedex.android.bugly.storage.FileHelper;
import cn.zenbedex.android.bugly.storage.LogScanner;
import cn.zenbedex.android.device.CollectResult;
import cn.zenbedex.android.device.DeviceInfoManager;
import cn.zenbedex.android.device.StateListener;
import cn.zenbedex.android.shell.common.CollectorError;
import cn.zenbedex.android.shell.device.DeviceInfo;
import cn.zenbedex.android.shell.device.JsonTrimmer;
import cn.zenbedex.android.shell.inter.FMCallback;

/**
 * Entry of the SDK: init keeps the context, installs the crash handler, sends the crash reports
 * stored by earlier runs and starts collecting device identifiers; onEvent hands out the black
 * box, the collected data as Base64 JSON.
 */
public class FMAgent {
    public static final String ENV_PRODUCTION = "production";
    /** Crash server the stored reports go to; unset, reports stay stored. */
    public static final String CRASH_URL_PROPERTY = "zenbedex.crash.url";
    /**
     * The limit applies to the JSON text before Base64, so the returned string runs about a third
     * longer than this.
     */
    public static final int MAX_BLACK_BOX = 8 * 1024;

    public static String env;
    /**
     * Replaced on each state change; onEvent copies it into a local, so one call works from one
     * result.
     */
    public static CollectResult collectResult;
    public static FMCallback pendingCallback;
    public static Thread.UncaughtExceptionHandler previousHandler;
    public static final CrashHandler crashHandler = new CrashHandler();

    public static void init(Context context, String env) {
        FMAgent.env = env;
        AppContext.init(context);
        AppInfo.init(context, context.getPackageName(), env);
        installCrashHandler();
        // Runs off the caller's thread because it posts over the network; it reads the AppContext
        // set two lines above.
        new Thread(FMAgent::uploadStoredReports, "zenbedex-report").start();
        DeviceInfoManager.getInstance().start(AppContext.getContext(), new StateListener() {
            @Override
            public void onStateChange(CollectResult result) {
                collectResult = result;
                FMCallback callback = pendingCallback;
                pendingCallback = null;
                // The callback gets whatever onEvent returns, which is null if building the black
                // box failed.
                if (callback != null) {
                    callback.onEvent(onEvent(AppContext.getContext()));
                }
            }
        });
    }

    public static void initWithCallback(Context context, String env, FMCallback callback) {
        pendingCallback = callback;
        init(context, env);
    }

    /**
     * The guard keeps installation to once. Without it, a second call would make previousHandler
     * the Handler itself, and each crash would recurse through it without end.
     */
    public static synchronized void installCrashHandler() {
        if (previousHandler != null || Thread.getDefaultUncaughtExceptionHandler() instanceof Handler) {
            return;
        }
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Handler());
    }

    /**
     * Sends each stored crash report that LogScanner recognises; a report is deleted only once the
     * server took it.
     */
    public static int uploadStoredReports() {
        // The system property must be set in this process before init; if it or the context is
        // missing, nothing is sent and 0 is returned.
        String url = System.getProperty(CRASH_URL_PROPERTY);
        Context context = AppContext.getContext();
        if (url == null || context == null) {
            return 0;
        }
        int sent = 0;
        // Only cache files whose names start with the app id are considered.
        ArrayList files = FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(context), AppInfo.getAppId());
        for (Object item : files) {
            File file = (File) item;
            // Each file has its own try, so one bad file is recorded in CollectorError and the
            // loop moves on. A file whose post failed stays for the next launch.
            try {
                if (LogScanner.hasCrashRecord(file)
                        && ReportUploader.postReport(url, FileHelper.readTruncatedText(file))) {
                    file.delete();
                    sent++;
                }
            } catch (Throwable e) {
                CollectorError.catchErr(e);
            }
        }
        return sent;
    }

    public static String onEvent(Context context) {
        try {
            JSONObject json = new JSONObject();
            CollectResult result = collectResult;
            if (result != null) {
                json.put("identifiers", result.toJson());
            }
            json.put("stored", DeviceInfo.getStoredValue(context));
            json.put("debuggable", DeviceInfo.isDebuggable(context));
            json.put("errors", new JSONArray(CollectorError.errors));
            // Trimmed before encoding so the size limit applies to the readable JSON.
            String text = JsonTrimmer.trimJson(json, MAX_BLACK_BOX);
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            // The failure is recorded, and null goes back to the caller or to the pending
            // callback.
            CollectorError.catchErr(e);
            return null;
        }
    }

    /** Stores the crash through CrashHandler, then lets the handler that was there before end the process. */
    public static class Handler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Storing is wrapped so that a failure there still lets the previous handler run; if
            // there was none, the method simply returns.
            try {
                crashHandler.handle(ex);
            } catch (Throwable e) {
                CollectorError.catchErr(e);
            }
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            }
        }
    }
}
