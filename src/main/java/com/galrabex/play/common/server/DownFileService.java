/*
 * Same download flow as DownFileMessageService, but results go to one static DownloadListener
 * instead of an event channel. startActionFoo queues an intent with a package name and a link, and
 * onHandleIntent checks them before calling handleDown. handleDown starts a FileDownloader task
 * tagged with the package name. Completion, failure and progress go to whatever listener is set at
 * callback time and are dropped when none is set. Pause and pending are only logged, and a pause
 * also restarts the task when the network is up.
 */
package com.galrabex.play.common.server;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import unnamed.PlayLogger;

/**
 * Description:  后台自带下载器（升级为内存事件传递
 */
public class DownFileService extends IntentService {



    /**
     * Callback contract for callers. The String passed to onFailed and to progress is the task
     * tag, which is the package name from the intent.
     */
    public interface DownloadListener {
        void completed(BaseDownloadTask task);

        void onFailed(String tag, Throwable throwable);

        void progress(String url, int progress);
    }

    public DownFileService() {
        super("DownLoadService");
    }

    /**
     * This differs from DownFileMessageService's action, so each service accepts only intents
     * built by its own startActionFoo.
     */
    public static final String ACTION_DOWN_THIRD = "com.galrabex.action.DOWNLOAD";
    public static final String PACKAGE_NAME = "package_name";
    public static final String DOWNLOAD_LINK = "download_name";
    public BaseDownloadTask task;
    public String downPath;
    /**
     * Static, so the Utils.delete cleanup runs once per process, on the first download intent,
     * even if that intent's extras were empty.
     */
    public static boolean isChecked;

    /**
     * A shared static slot holding only the latest listener. It is volatile so the download
     * callbacks see a listener set from another thread.
     */
    public static volatile DownloadListener listener;

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWN_THIRD.equals(action)) {
                final String packageName = intent.getStringExtra(PACKAGE_NAME);
                final String downLoadLink = intent.getStringExtra(DOWNLOAD_LINK);
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(downLoadLink)) {
                    handleDown(packageName, downLoadLink);
                } else {
                    ToastUtil.showToast("下载地址出错");
                }
                if (!isChecked) {
                    isChecked = true;
                    Utils.delete(getApplicationContext());
                }
            }
        }
    }

    /**
     * Starts this service to perform action Foo with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFoo(Context context, String packageName, String param2) {
        Intent intent = new Intent(context, DownFileService.class);
        intent.setAction(ACTION_DOWN_THIRD);
        intent.putExtra(PACKAGE_NAME, packageName);
        intent.putExtra(DOWNLOAD_LINK, param2);
        context.startService(intent);
    }


    private void handleDown(String packageName, String downLoadLink) {
        downPath = AppUtils.getAppPath(getApplicationContext());
        File dir = new File(downPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        task = FileDownloader.getImpl().create(downLoadLink);
        // true marks downPath as a directory, with the file name chosen by FileDownloader.
        task.setPath(downPath, true);
        task.setTag(packageName);
        task.setCallbackProgressMinInterval(400);
        // 最大重试次数
        task.setAutoRetryTimes(2);
        task.setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                PlayLogger.log("completed: ");
                if (listener != null) {
                    listener.completed(task);
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable throwable) {
                if (listener != null && task != null) {
                    PlayLogger.log("paused: "
                            + task.getUrl()
                            + "\n Throwable->"
                            + throwable);
                    // A failure is logged and reported only when a listener exists; task.getTag()
                    // is the package name set in handleDown.
                    listener.onFailed(task.getTag().toString(), throwable);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                PlayLogger.log("paused: "
                        + task.getUrl()
                        + "\n soFarBytes->"
                        + soFarBytes
                        + "\n totalBytes"
                        + totalBytes);
                // The pause is not forwarded to the listener. If the network is available, the
                // task is reset with reuse and started again.
                if (task != null && AppUtils.isNetAvailable()) {
                    task.reuse();
                    task.start();
                }
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                PlayLogger.log("paused: "
                        + task.getUrl()
                        + "\n soFarBytes->"
                        + soFarBytes
                        + "\n totalBytes"
                        + totalBytes);

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (listener != null && task != null) {
                    PlayLogger.log("progress: ->soFarBytes->"
                            + soFarBytes
                            + " totalBytes->"
                            + totalBytes);
                    // The percentage is computed in double and then truncated, e.g. 3000 of 12000
                    // bytes gives 25.0 and reports 25.
                    listener.progress(task.getTag().toString(), (int) (soFarBytes * 100d / totalBytes));
                }
            }

            @Override
            public void warn(BaseDownloadTask task) {
                PlayLogger.log("warn: %s", task.getUrl());
            }
        });
        // The call returns without waiting, so later callbacks read whichever listener is set at
        // that moment.
        task.start();
    }

}
