/*
 * Caches downloaded APKs in a cache folder named for the current day and coordinates one download
 * per URL. A cached file is named by the MD5 of its URL plus ".apk", and downloads first go to a
 * ".cacache" temp file. A file counts as valid only above 100 KB and when any 32-character hash
 * embedded in the URL matches its MD5. cacheMap records the URLs with a download in flight and the
 * callbacks waiting on each; the two listener classes read it when a download finishes and remove
 * the entry. Moving to a new day deletes the previous day's folder in the background.
 */
package app.ad.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.async.CallbackTask;
import app.async.DeleteFilesTask;
import app.async.DownloadTask;
import app.util.CacheDirs;
import app.util.DeviceInfo;
import app.util.PrefsStore;
import app.util.ToastUtils;

public class ApkCacheManager {

    /**
     * Created by the prepare methods on first use; until then it is null, which the listeners and
     * hasPendingTask treat as nothing pending. A present key means a download was started for that
     * URL and has not yet been cleared.
     */
    public static HashMap<String, List<CallbackTask.ResultCallback<DownloadResult>>> cacheMap;

    /**
     * 预先下载APK
     */
    public static DownloadTask prepareDownload(final Context context, DownloadTask.DownloadParams params) {
        // Returns null in every case except starting a new download: null params, a valid cached
        // file, or a URL already queued.
        if (params == null) {
            return null;
        }
        String url = params.url;
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
        // 根据时间戳获取缓存目录
        String timestamp = DeviceInfo.getDayTimestamp();
        // 获取上一次使用的缓存目录
        String lastCacheFolder = PrefsStore.getInstance().getString("cacheFolder");
        // 清除上一次的缓存
        if (!TextUtils.equals(timestamp, lastCacheFolder)
                && !TextUtils.isEmpty(lastCacheFolder)) {
            // 获取上一次的缓存目录
            File lastCacheDir = CacheDirs.getCacheDir(context, lastCacheFolder);
            // 异步删除上一次的缓存目录
            new DeleteFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lastCacheDir);
        }
        // 保存这次缓存的目录
        PrefsStore.getInstance().putString("cacheFolder", timestamp);

        File cacheDir = CacheDirs.getCacheDir(context, timestamp);

        // 缓存的文件名
        String cacheName = HashUtils.md5Hex(url) + ".apk";
        File downloadFile = new File(cacheDir, cacheName);

        // 如果已有有效缓存，直接返回
        if (downloadFile.exists() && !isCacheMismatch(downloadFile, url) && downloadFile.length() > 100 * 1024) {
            return null;
        }
        // 下载的临时文件
        File temp = new File(cacheDir, cacheName + ".cacache");
        // 已经在下载队列里面
        if (cacheMap.containsKey(url)) {
            // 已在等待队列中，直接返回
            return null;
        }
        // 删除临时文件
        if (temp.exists()) {
            temp.delete();
        }
        // 删除无效的缓存文件
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
        // 添加下载任务到队列中
        List<CallbackTask.ResultCallback<DownloadResult>> pendingCallbacks = new ArrayList<>();
        // Registered with an empty list, so ApkDownloadCompleteListener takes its empty-list
        // branch and just removes the key when the download ends.
        cacheMap.put(url, pendingCallbacks);
        // 构建下载的异步任务，加入线程池执行下载任务
        if (!downloadFile.exists()) {
            // This path uses the completion-only listener and has no cap on concurrent tasks; the
            // task is given the url and the temp path.
            DownloadTask downloadTask = new DownloadTask(params, new ApkDownloadCompleteListener());
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, temp.getAbsolutePath());
            return downloadTask;
        }
        return null;
    }

    /**
     * 带回调的下载
     */
    public static DownloadTask prepareDownloadWithCallback(final Context context, DownloadTask.DownloadParams params
            , final CallbackTask.ResultCallback<DownloadResult> callback) {
        // Unlike prepareDownload, params must not be null, since url is read from it first.
        String url = params.url;
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
        // 根据时间戳获取缓存目录
        String timestamp = DeviceInfo.getDayTimestamp();
        // 获取上一次使用的缓存目录
        String lastCacheFolder = PrefsStore.getInstance().getString("cacheFolder");
        // 清除上一次的缓存
        if (!TextUtils.equals(timestamp, lastCacheFolder)
                && !TextUtils.isEmpty(lastCacheFolder)) {
            // 获取上一次的缓存目录
            File lastCacheDir = CacheDirs.getCacheDir(context, lastCacheFolder);
            // 异步删除上一次的缓存目录
            new DeleteFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lastCacheDir);
        }
        // 保存这次缓存的目录
        PrefsStore.getInstance().putString("cacheFolder", timestamp);

        File cacheDir = CacheDirs.getCacheDir(context, timestamp);

        // 缓存的文件名
        String cacheName = HashUtils.md5Hex(url) + ".apk";
        // 下载的文件
        File downloadFile = new File(cacheDir, cacheName);
        // 如果已有有效缓存，直接回调
        if (downloadFile.exists() && !isCacheMismatch(downloadFile, url) && downloadFile.length() > 100 * 1024) {
            // On a cache hit the callback runs synchronously on the caller's thread with status 1
            // and ready set to true, and no task starts.
            DownloadResult downloadResult = new DownloadResult();
            // 设置大小
            downloadResult.setSize(downloadFile.length());
            // 设置下载成功
            downloadResult.setStatus(1);
            // 设置是否下载完成
            downloadResult.setReady(true);
            // 设置文件
            downloadResult.setFile(downloadFile);
            // 设置key
            downloadResult.setUrl(url);
            // 回调
            callback.onResult(downloadResult);
            return null;
        }
        // 下载的临时文件
        File temp = new File(cacheDir, cacheName + ".cacache");
        // 已经在下载队列里面
        if (cacheMap.containsKey(url)) {
            // 加入已有的等待队列
            List<CallbackTask.ResultCallback<DownloadResult>> pendingCallbacks = cacheMap.get(url);
            // The callback joins the existing wait list and is notified by whichever listener
            // handles that download's result.
            pendingCallbacks.add(callback);
            return null;
        }
        // 删除临时文件
        if (temp.exists()) {
            temp.delete();
        }
        // 删除无效的缓存文件
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
        // 添加下载任务到队列中
        List<CallbackTask.ResultCallback<DownloadResult>> pendingCallbacks = new ArrayList<>();
        pendingCallbacks.add(callback);
        cacheMap.put(url, pendingCallbacks);
        // 构建下载的异步任务，加入线程池执行下载任务
        if (!downloadFile.exists()) {
            // 如果超过了4个任务，直接不执行
            if (cacheMap.keySet().size() > 4) {
                ToastUtils.show2("下载任务已达上限，稍候重试");
                cacheMap.remove(url);
                return null;
            }
            // 执行下载
            DownloadTask downloadTask = new DownloadTask(params, new ApkDownloadListener());
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, temp.getAbsolutePath());
            return downloadTask;
        }
        return null;
    }

    /**
     * 判断是否已有缓存
     */
    public static boolean isCacheReady(final Context context, String url) {
        // 根据时间戳获取缓存目录
        String timestamp = DeviceInfo.getDayTimestamp();
        File cacheDir = CacheDirs.getCacheDir(context, timestamp);
        // 缓存的文件名
        String cacheName = HashUtils.md5Hex(url) + ".apk";
        // 下载的文件
        File downloadFile = new File(cacheDir, cacheName);
        // 有效则返回，否则删除
        if (downloadFile.exists()) {
            if (downloadFile.length() > 100 * 1024 && !isCacheMismatch(downloadFile, url)) {
                return true;
            }
            downloadFile.delete();
        }
        return false;
    }

    /**
     * Returns true only when both hashes are known and differ. A URL with no embedded hash, or a
     * file whose MD5 cannot be read, counts as matching, leaving only the size check.
     */
    public static boolean isCacheMismatch(File apk, String url) {
        String md5FromUrl = extractHash(url);
        if (md5FromUrl == null) {
            return false;
        }
        String md5InFile = DeviceInfo.getFileMD5(apk.getAbsolutePath());
        if (md5InFile == null) {
            return false;
        }
        return !TextUtils.equals(md5InFile, md5FromUrl);
    }

    /**
     * Takes the text between the last '_' and the last '.'. A URL ending "_" plus 32 characters
     * plus ".apk" yields those 32 characters. "v1_abc.apk" yields "abc", which fails the length
     * check, so null. A URL whose last '.' comes before its last '_' also returns null.
     */
    public static String extractHash(String url) {
        if (url == null) {
            return null;
        }
        int lastUnderscore = url.lastIndexOf('_');
        int lastDot = url.lastIndexOf('.');

        // 确保下划线和点号都存在，且点号在下划线之后
        if (lastUnderscore != -1 && lastDot >= lastUnderscore) {
            String hash = url.substring(lastUnderscore + 1, lastDot);
            // 校验长度（MD5 为32位）
            if (hash != null && hash.length() == 32) {
                return hash;
            }
        }

        return null;
    }

    /**
     * 是否在下载队列中
     */
    public static boolean hasPendingTask(String url) {
        // A null map means no download has ever been prepared, so nothing is pending.
        if (cacheMap == null) {
            return false;
        }
        List<CallbackTask.ResultCallback<DownloadResult>> pending = cacheMap.get(url);
        return pending != null;
    }

    /**
     * 获取已缓存的APK
     */
    public static File getCachedApk(final Context context, String url) {
        // 根据时间戳获取缓存目录
        String timestamp = DeviceInfo.getDayTimestamp();
        // Applies the same validity rule as isCacheReady but returns the file itself. An invalid
        // file is deleted and null is returned.
        File cacheDir = CacheDirs.getCacheDir(context, timestamp);
        // 缓存的文件名
        String cacheName = HashUtils.md5Hex(url) + ".apk";
        // 下载的文件
        File downloadFile = new File(cacheDir, cacheName);
        // 有效则返回，否则删除
        if (downloadFile.exists()) {
            if (downloadFile.length() > 100 * 1024 && !isCacheMismatch(downloadFile, url)) {
                return downloadFile;
            }
            downloadFile.delete();
        }
        return null;
    }

}
