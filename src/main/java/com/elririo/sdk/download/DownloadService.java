/*
 * Runs APK downloads on one background thread and keeps each one's state in a shared map, keyed by
 * the MD5 of package name and URL. onStartCommand looks for a finished file and for an entry in
 * the map, and queues download only when there is no file and the entry is missing or failed.
 * download streams into a ".part" file and updates the percent as bytes arrive. It renames the
 * file to the final ".apk" only after the stream has ended. Bound clients reach the service
 * through DownloadBinder to read progress and to get the finished file.
 */
package com.elririo.sdk.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.elririo.sdk.imageutil.Md5HexUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads task APKs in the background. Progress is kept per package and address as
 * {status, percent}, status as the system download manager counts it: 1 pending, 2 running,
 * 8 successful, 16 failed.
 */
public class DownloadService extends Service {
    public static final String EXTRA_PACKAGE = "package_name";
    public static final String EXTRA_URL = "download_url";

    /**
     * onStartCommand reads this into a local before the null check, so another thread clearing it
     * between check and call cannot cause a null dereference.
     */
    public static volatile DownloadCallback downloadCallback;

    /**
     * Entries are replaced with new {status, percent} arrays and never changed in place, so a
     * reader on another thread always sees a matching pair.
     */
    public final Map<String, int[]> progress = new ConcurrentHashMap<>();
    /**
     * A single thread, so queued downloads run one after another in the order they were started.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DownloadBinder binder = new DownloadBinder();

    public static void setDownloadCallback(DownloadCallback callback) {
        downloadCallback = callback;
    }

    public static Intent createIntent(Context context, String packageName, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_PACKAGE, packageName);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * One package and URL always map to one key. The "|" keeps the two parts apart in the hashed
     * text.
     */
    private static String key(String packageName, String url) {
        return Md5HexUtil.md5(packageName + "|" + url);
    }

    private File fileFor(String packageName, String url) {
        // Created on each call, so the path still works after the cache folder has been emptied.
        File dir = new File(getCacheDir(), "xq_download");
        dir.mkdirs();
        return new File(dir, key(packageName, url) + ".apk");
    }

    /**
     * The finished APK, or null while it is not downloaded.
     */
    public File getDownloadedFile(String packageName, String url) {
        File file = fileFor(packageName, url);
        return file.isFile() ? file : null;
    }

    public int[] getProgress(String packageName, String url) {
        return progress.get(key(packageName, url));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String packageName = intent.getStringExtra(EXTRA_PACKAGE);
            final String url = intent.getStringExtra(EXTRA_URL);
            boolean exists = getDownloadedFile(packageName, url) != null;
            int[] state = getProgress(packageName, url);
            // No download is queued when the file exists or the entry is pending (1), running (2)
            // or done (8). A repeated start intent therefore does not download twice, while a
            // failed (16) entry is retried.
            if (!exists && (state == null || state[0] == 16)) {
                // Set to pending before queuing, so a second intent that arrives before the
                // executor starts sees state 1 and queues nothing.
                progress.put(key(packageName, url), new int[]{1, 0});
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        download(packageName, url);
                    }
                });
            }
            // Called even when nothing new was queued; exists tells the callback whether the APK
            // is already on disk.
            DownloadCallback callback = downloadCallback;
            if (callback != null) {
                callback.onDownloadStart(packageName, url, exists);
            }
        }
        // The service is not restarted after its process is killed; the null check above covers
        // any null intent.
        return START_NOT_STICKY;
    }

    private void download(String packageName, String url) {
        String key = key(packageName, url);
        File target = fileFor(packageName, url);
        File tmp = new File(target.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // This is -1 when the server sends no length. The percent then stays 0 until success
            // sets 100.
            int total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                long read = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    // The percent is computed in long before the cast, so read * 100 cannot
                    // overflow for large files. For example, 4096 of 8192 bytes gives 50.
                    progress.put(key, new int[]{2, total > 0 ? (int) (read * 100 / total) : 0});
                }
            } finally {
                // The streams and the connection are closed even when a read throws.
                out.close();
                in.close();
                connection.disconnect();
            }
            // A failed rename is thrown so the catch below records it like any other failure.
            if (!tmp.renameTo(target)) {
                throw new java.io.IOException("can't keep " + target);
            }
            progress.put(key, new int[]{8, 100});
        } catch (Exception e) {
            // Any failure (bad URL, timeout, an HTTP error status thrown by getInputStream, the
            // rename) deletes the partial file and records 16, which lets the next start intent
            // try again.
            tmp.delete();
            progress.put(key, new int[]{16, 0});
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Interrupts a running download and drops queued ones.
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Lets a client in the same process bound to the service call its public methods directly.
     */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public interface DownloadCallback {
        void onDownloadStart(String packageName, String url, boolean exists);
    }
}
