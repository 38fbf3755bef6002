/*
 * A fragment with no view that binds to DownloadService, starts or resumes APK downloads, and
 * reports progress to a listener taken from the parent fragment or the activity. Until the binding
 * connects, download and downloadWithCallback only record the package and URL and set a pending
 * flag; onServiceConnected replays them and resumes polling for a download that is already
 * running. Progress is polled every 100 ms on a single-thread scheduler, and each tick hops to the
 * main thread through DownloadPollTask and DownloadStatusCheck, which stop polling at status 8 or
 * 16. On creation it trims the disk cache and drops download records older than three days.
 * onDestroy unbinds and shuts the scheduler down.
 */
package com.elririo.sdk.dialog;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elririo.sdk.db.AdRecordDatabase;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.download.DownloadHelper;
import com.elririo.sdk.download.DownloadService;
import com.elririo.sdk.image.DiskCache;
import com.elririo.sdk.util.AppInstallUtil;
import com.elririo.sdk.util.ResourceUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DownloadFragment extends Fragment {

    public DownloadService downloadService;
    public Application application = null;
    public ServiceConnection serviceConnection;
    public boolean pendingStart = false;
    public DownloadProgressListener listener;
    /**
     * This is the current repeating poll; schedulePolling cancels the previous one before
     * replacing it, and DownloadStatusCheck cancels it when a download ends.
     */
    public ScheduledFuture<?> pollFuture;
    public ScheduledExecutorService pollExecutor;
    /**
     * packageName and downloadUrl hold the last requested pair, which the replay in
     * onServiceConnected and the resumed poll both use; a later call overwrites an earlier pending
     * one.
     */
    public String packageName = null;
    public String downloadUrl = null;
    public boolean serviceBound = false;
    public boolean serviceConnected = false;
    /**
     * pendingCallback and pendingResultCallback hold a status query made before the service
     * connected.
     */
    public boolean pendingCallback = false;
    public DownloadResultCallback pendingResultCallback;

    public interface DownloadProgressListener {
        void onProgress(int progress);
        void onFinished(boolean success);
    }

    public interface DownloadResultCallback {
        void onStatus(int status);
    }

    public DownloadFragment() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof DownloadService.DownloadBinder) {
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    downloadService = binder.getService();
                    // A package requested before connection gets its progress reporting resumed if
                    // that download is still running.
                    if (!TextUtils.isEmpty(packageName)) {
                        pollProgressOnce(packageName, downloadUrl);
                    }
                }
                serviceConnected = true;
                // Calls made before the service was connected run now that it answers.
                if (pendingCallback) {
                    pendingCallback = false;
                    if (pendingResultCallback != null) {
                        // The replay uses the current field values, so it answers for the most
                        // recent package and URL.
                        downloadWithCallback(packageName, downloadUrl, pendingResultCallback);
                    }
                }
                if (pendingStart) {
                    pendingStart = false;
                    download(packageName, downloadUrl);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                downloadService = null;
                serviceConnected = false;
            }
        };
        // A single thread serialises the cache cleanup task and every poll tick.
        pollExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * This static entry point lets DownloadStatusCheck reach the private notifyProgressState.
     */
    public static void notifyProgress(DownloadFragment fragment, int[] progressData) {
        fragment.notifyProgressState(progressData);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent fragment takes precedence over the activity; if neither implements the
        // interface, listener stays null and progress is dropped.
        if (parent instanceof DownloadProgressListener) {
            listener = (DownloadProgressListener) parent;
        } else if (getActivity() instanceof DownloadProgressListener) {
            listener = (DownloadProgressListener) getActivity();
        }
    }

    private void checkAndRecordDownloads() {
        pollExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Three days is 259,200,000 ms, used both as the cache age limit and to compute
                // the record cutoff.
                long threeDaysMillis = TimeUnit.DAYS.toMillis(3);
                DiskCache.trimCache(getActivity(), threeDaysMillis);
                long cutoffTime = System.currentTimeMillis() - threeDaysMillis;
                AdRecordDatabase.getInstance(application).deleteRecordsBefore(cutoffTime);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        application = getActivity().getApplication();
        Intent serviceIntent = new Intent(application, DownloadService.class);
        // Binding goes through the application context and is undone in onDestroy.
        application.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
        checkAndRecordDownloads();
    }

    public void download(String pkg, String url) {
        this.packageName = pkg;
        this.downloadUrl = url;
        // Before connection only one start is remembered, holding the latest arguments.
        if (!serviceConnected) {
            pendingStart = true;
            return;
        }
        if (downloadService != null) {
            // A downloaded file that still exists on disk is installed directly instead of being
            // fetched again.
            java.io.File apk = downloadService.getDownloadedFile(packageName, downloadUrl);
            if (apk != null && apk.exists()) {
                AppInstallUtil.installApk(getActivity(), apk);
                return;
            }
        }
        startDownload(packageName, downloadUrl);
    }

    public void downloadWithCallback(String pkg, String url, DownloadResultCallback callback) {
        this.packageName = pkg;
        this.downloadUrl = url;
        if (!serviceConnected) {
            pendingCallback = true;
            pendingResultCallback = callback;
            return;
        }
        queryStatus(pkg, url, callback);
    }

    private void queryStatus(String pkg, String url, DownloadResultCallback callback) {
        // The result -1 means no service or no usable progress. A non-null downloaded file reports
        // 8; otherwise the result is the first element of the progress array.
        int status = -1;
        if (downloadService != null) {
            File apk = downloadService.getDownloadedFile(pkg, url);
            if (apk != null) {
                status = 8;
            } else {
                int[] progressData = downloadService.getProgress(pkg, url);
                if (progressData != null && progressData.length >= 2) {
                    status = progressData[0];
                }
            }
        }
        // The callback runs synchronously on the calling thread.
        callback.onStatus(status);
    }

    private void startDownload(String pkg, String url) {
        // A URL that fails the check shows a toast, and no download starts.
        if (!AppInstallUtil.isValidUrl(url)) {
            Application app = application;
            ToastUtils.showToast(app, ResourceUtil.getString(app, "adwall_has_not_download_url"));
            return;
        }
        // After DownloadHelper resolves the URL, a static DownloadService callback is registered
        // before the service is started with the resolved URL, so onDownloadStart can begin
        // polling for the pair the service reports.
        DownloadHelper.prepare(getActivity(), url, new DownloadHelper.Callback() {
            @Override
            public void onReady(String resolvedUrl) {
                DownloadService.setDownloadCallback(new DownloadService.DownloadCallback() {
                    @Override
                    public void onDownloadStart(String receivedPkg, String receivedUrl, boolean exists) {
                        if (exists) {
                            ToastUtils.showToast(
                                    application,
                                    "");
                        }
                        schedulePolling(receivedPkg, receivedUrl);
                    }
                });
                Intent intent = DownloadService.createIntent(application, pkg, resolvedUrl);
                application.startService(intent);
            }
        });
    }

    private void pollProgressOnce(String pkg, String url) {
        if (downloadService == null) {
            return;
        }
        int[] progressData = downloadService.getProgress(pkg, url);
        if (progressData == null || progressData.length < 2) {
            return;
        }
        // Only statuses 1 and 2 report progress and restart polling; a download that has already
        // ended is not reported here.
        if (progressData[0] == 1 || progressData[0] == 2) {
            notifyProgressState(progressData);
            schedulePolling(pkg, url);
        }
    }

    // Status 1 or 2 reports the progress value; 8 or 16 reports the end, 8 being success.
    private void notifyProgressState(final int[] progressData) {
        // Index 0 is the status and index 1 the percentage; any other status produces no callback.
        int statusFlag = progressData[0];
        int percentage = progressData[1];
        if (statusFlag == 1 || statusFlag == 2) {
            if (listener != null) {
                listener.onProgress(percentage);
            }
        } else if (statusFlag == 8 || statusFlag == 16) {
            if (listener != null) {
                listener.onFinished(statusFlag == 8);
            }
        }
    }

    private void schedulePolling(String pkg, String url) {
        if (pollFuture != null) {
            pollFuture.cancel(true);
        }
        // The first tick runs at once and then every 100 ms; each tick only posts work to the main
        // thread.
        pollFuture = pollExecutor.scheduleAtFixedRate(
                new DownloadPollTask(this, pkg, url),
                0,
                100,
                TimeUnit.MILLISECONDS
        );
    }

    @Override
    public void onDestroy() {
        // Unbinding happens only while connected.
        if (serviceConnected) {
            application.unbindService(serviceConnection);
        }
        // Clearing the static callback stops the service from calling back into this fragment.
        DownloadService.setDownloadCallback(null);
        downloadService = null;
        if (pollFuture != null) {
            pollFuture.cancel(true);
            pollFuture = null;
        }
        if (pollExecutor != null) {
            // shutdownNow also drops a cleanup task that has not started yet.
            pollExecutor.shutdownNow();
            pollExecutor = null;
        }
        super.onDestroy();
    }

}
